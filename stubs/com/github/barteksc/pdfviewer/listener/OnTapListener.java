// Stand-in for the AndroidPdfViewer listener of the same name (the pdfium-based view is not usable on the JVM).
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
