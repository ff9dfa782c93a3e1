// Stand-in for Crashlytics' Utils (Firebase is not served): releaseLatch(latch, task) releases the latch once
// the task ended.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {
    }

    public static Object releaseLatch(CountDownLatch latch, Task<Object> task) {
        latch.countDown();
        return null;
    }
}
