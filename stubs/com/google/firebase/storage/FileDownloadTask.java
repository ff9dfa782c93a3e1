// Stand-in for Firebase Storage's FileDownloadTask (firebase-storage is not served): copies the object's
// local file (see FirebaseStorage) to the destination file and completes; the success and failure
// listeners hand on to a served play-services-tasks Task and run on the main thread.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileDownloadTask extends n_2 {
    private final StorageReference reference;
    private final File destination;
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private Exception error;

    FileDownloadTask(StorageReference reference, File destination) {
        this.reference = reference;
        this.destination = destination;
    }

    @Override
    public void runWork() {
        try {
            File file = reference.localFile();
            File parent = destination.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(file.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            error = e;
        }
    }

    @Override
    public void complete() {
        if (error != null) {
            source.trySetException(error);
        } else {
            source.trySetResult(new TaskSnapshot());
        }
    }

    /**
     * The download has already finished by now; the Task still runs listeners that are added after
     * it completed.
     */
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
    }
}
