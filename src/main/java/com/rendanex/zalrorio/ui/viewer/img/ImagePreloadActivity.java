/*
 * Hands a received image straight to the screenshot editor instead of copying it. It always shows
 * the same image icon, whatever the URI is.
 */
package com.rendanex.zalrorio.ui.viewer.img;

import android.content.Intent;
import android.net.Uri;

import app.viewer.PreloadActivity;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity;

public final class ImagePreloadActivity extends PreloadActivity {

    @Override
    public final void startCopyTask(Uri uri) {
        Intent intent = new Intent(this, ScreenshotEditorActivity.class);
        // Passes the URI as a string, and the flag tells the editor that the image came from
        // outside the app.
        intent.putExtra("arg_path", uri.toString());
        intent.putExtra("arg_from_receive", true);
        startActivity(intent);
        // Finishing removes this preload step from the back stack.
        finish();
    }

    @Override
    public final int resolveIcon(Uri uri) {
        return R.drawable.ic_file_image;
    }
}
