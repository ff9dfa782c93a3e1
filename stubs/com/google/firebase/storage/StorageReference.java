// Stand-in for Firebase Storage's StorageReference (firebase-storage is not served): one object of the
// bucket, read from the local folder FirebaseStorage names (see FirebaseStorage).
package com.google.firebase.storage;

import android.net.Uri;
import java.io.File;
import java.io.FileNotFoundException;

public final class StorageReference {
    private final FirebaseStorage storage;
    private final String bucket;
    private final String path;

    StorageReference(FirebaseStorage storage, String bucket, String path) {
        this.storage = storage;
        this.bucket = bucket;
        this.path = path;
    }

    /** The local file of this object; throws FileNotFoundException when there is none. */
    public File localFile() throws FileNotFoundException {
        File root = storage.root();
        if (root == null) {
            throw new FileNotFoundException("No storage folder: set the system property " + FirebaseStorage.DIR_PROPERTY);
        }
        File file = new File(root, path);
        if (!file.isFile()) {
            throw new FileNotFoundException("Object does not exist at location: " + this);
        }
        return file;
    }

    /** Downloads the object into the file of the given file: Uri. */
    public FileDownloadTask getFile(Uri destination) {
        return getFile(new File(destination.getPath()));
    }

    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask(this, destination);
        // The copy runs on the calling thread before this returns; Firebase downloads in the
        // background.
        try {
            task.runWork();
        } finally {
            task.complete();
        }
        return task;
    }

    @Override
    public String toString() {
        return "gs://" + bucket + "/" + path;
    }
}
