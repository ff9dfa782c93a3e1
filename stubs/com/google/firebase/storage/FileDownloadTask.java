// Stand-in for Firebase Storage's FileDownloadTask (firebase-storage is not served): copies the object's
// local file (see FirebaseStorage) to the destination file and completes; the success and failure
// listeners hand on to a served play-services-tasks Task and run on the main thread.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileDownloadTask extends n_2 {
    private final StorageReference reference;
    private final File destination;
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private long bytes;
    private Exception error;

    FileDownloadTask(StorageReference reference, File destination) {
        this.reference = reference;
        this.destination = destination;
    }

    @Override
    public void w() {
        try {
            File file = reference.localFile();
            File parent = destination.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(destination)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    bytes += n;
                }
            }
        } catch (IOException | RuntimeException e) {
            error = e;
        }
    }

    @Override
    public void q() {
        if (error != null) {
            source.trySetException(error);
        } else {
            source.trySetResult(new TaskSnapshot(bytes));
        }
    }

    public Task<TaskSnapshot> getTask() {
        return source.getTask();
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    /** The state of a finished download. */
    public static final class TaskSnapshot {
        private final long totalByteCount;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
