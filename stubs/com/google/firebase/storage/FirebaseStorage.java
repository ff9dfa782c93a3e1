// Stand-in for Firebase Storage's FirebaseStorage (firebase-storage is not served). In place of the
// gs:// bucket it reads from a local folder named by the system property "firebase.storage.dir": the
// object gs://<bucket>/<path> is the file <firebase.storage.dir>/<path>. With the property unset or the
// file missing, a download fails (the failure listeners run), as a download with no network would.
package com.google.firebase.storage;

import android.net.Uri;
import java.io.File;

public final class FirebaseStorage {
    /** The system property naming the local folder that stands in for the storage bucket. */
    public static final String DIR_PROPERTY = "firebase.storage.dir";

    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** A reference to a gs://bucket/path URL; throws IllegalArgumentException for any other URL. */
    public StorageReference getReferenceFromUrl(String url) {
        Uri uri = Uri.parse(url);
        if (!"gs".equalsIgnoreCase(uri.getScheme()) || uri.getAuthority() == null || uri.getAuthority().isEmpty()) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return new StorageReference(this, uri.getAuthority(), path);
    }

    /** The local folder standing in for the bucket, or null when no setting names one. */
    File root() {
        String dir = System.getProperty(DIR_PROPERTY);
        return dir == null || dir.isEmpty() ? null : new File(dir);
    }
}
