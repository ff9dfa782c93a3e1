// Stand-in for an ML Kit internal (the queued call of ModelResource; ML Kit is not on the build's
// classpath): kind 0 runs the callable unless the caller's token was cancelled and completes the call's
// task with its result or exception.
package app.reading;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public class TaskRunnable<T> implements Runnable {
    private final int kind;
    private final Object store;
    private final CancellationToken token;
    private final CancellationTokenSource source;
    private final Callable<T> callable;
    private final TaskCompletionSource<T> completion;

    public TaskRunnable(int kind, Object store, CancellationToken token, CancellationTokenSource source,
                        Callable<T> callable, TaskCompletionSource<T> completion) {
        this.kind = kind;
        this.store = store;
        this.token = token;
        this.source = source;
        this.callable = callable;
        this.completion = completion;
    }

    @Override
    public void run() {
        if (token.isCancellationRequested()) {
            source.cancel();
            return;
        }
        try {
            T result = callable.call();
            if (token.isCancellationRequested()) {
                source.cancel();
            } else {
                completion.setResult(result);
            }
        } catch (Exception e) {
            if (token.isCancellationRequested()) {
                source.cancel();
            } else {
                completion.trySetException(e);
            }
        }
    }
}
