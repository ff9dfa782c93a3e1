// Stand-in for ML Kit's on-device text recognizer (com.google.mlkit:text-recognition is not on the
// build's classpath and its model does not run on the JVM). process() answers through a gms Task, as
// the real recognizer does; with no recognition model present every request fails with that reason.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TextRecognizer {
    public Task<U4.d_2> process(Bitmap bitmap) {
        return Tasks.forException(new IllegalStateException("Text recognition model is not available"));
    }
}
