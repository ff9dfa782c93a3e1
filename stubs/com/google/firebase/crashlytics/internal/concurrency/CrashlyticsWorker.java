// Stand-in for Crashlytics' worker (Firebase is not served): the steps it chains after a task. runAfter runs
// the runnable; continueOnSuccess hands a successful result to the success step, or passes the failure on.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    public static Object runAfter(Runnable runnable, Task<Object> task) {
        runnable.run();
        return Tasks.forResult(null);
    }

    public static Object continueOnSuccess(SuccessContinuation<Object, Object> step, Task<Object> task) throws Exception {
        if (task.isSuccessful()) {
            return step.then(task.getResult());
        }
        Exception error = task.getException();
        return Tasks.forException(error != null ? error : new IllegalStateException("task failed"));
    }
}
