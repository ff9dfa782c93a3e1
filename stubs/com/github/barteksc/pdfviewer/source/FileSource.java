// Stand-in for the AndroidPdfViewer file source: opens the file with iText 5.
package com.github.barteksc.pdfviewer.source;

import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.IOException;

public class FileSource implements DocumentSource {
    private final File file;

    public FileSource(File file) {
        this.file = file;
    }

    @Override
    public PdfReader createDocument(String password) throws IOException {
        byte[] pass = password == null || password.isEmpty() ? null : password.getBytes();
        return new PdfReader(file.getPath(), pass);
    }
}
