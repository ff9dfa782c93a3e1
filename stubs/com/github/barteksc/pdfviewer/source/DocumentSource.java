// Stand-in for the AndroidPdfViewer document source: in place of a pdfium document it opens an
// iText 5 reader (com.itextpdf.text.pdf.PdfReader) with the given password.
package com.github.barteksc.pdfviewer.source;

import com.itextpdf.text.pdf.PdfReader;

import java.io.IOException;

public interface DocumentSource {
    PdfReader createDocument(String password) throws IOException;
}
