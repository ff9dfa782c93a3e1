/*
 * Picks a preview icon for an office document from the MIME type that the content resolver reports
 * for its URI.
 */
package com.rendanex.zalrorio.ui.viewer.office;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.viewer.PreloadActivity;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.model.FileInfo;

public final class OfficePreloadActivity extends PreloadActivity {
    @Override
    public final int resolveIcon(Uri uri) {
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // For example, application/pdf maps to the extension pdf, which FileInfo then turns into a
        // file type and an icon.
        String fileExtension = mime.getExtensionFromMimeType(getContentResolver().getType(uri));
        // An extension that is null or empty falls back to the unknown-file icon.
        if (fileExtension == null || fileExtension.length() == 0) {
            return R.drawable.ic_file_unknown;
        }
        return FileInfo.Companion.fileTypeIcon(FileInfo.Companion.getFileType(fileExtension));
    }
}
