// Stand-in for the AndroidPdfViewer listener of the same name (the pdfium-based view is not usable on the JVM).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
