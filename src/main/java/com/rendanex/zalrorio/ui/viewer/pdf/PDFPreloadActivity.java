/*
 * PDF preload screen, which always shows the PDF icon whatever the URI is.
 */
package com.rendanex.zalrorio.ui.viewer.pdf;

import android.net.Uri;

import app.viewer.PreloadActivity;

import com.rendanex.zalrorio.R;

public final class PDFPreloadActivity extends PreloadActivity {
    @Override
    public final int resolveIcon(Uri uri) {
        return R.drawable.ic_file_pdf;
    }
}
