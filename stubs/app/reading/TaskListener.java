// Stand-in for an ML Kit internal (the executor wrapper of ModelResource's queued calls; ML Kit is not on
// the build's classpath): runs a command on the executor unless the caller's token was cancelled, and
// fails the call's task when the executor refuses it.
package app.reading;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class TaskListener implements Executor {
    private final Executor executor;
    private final CancellationToken token;
    private final CancellationTokenSource source;
    private final TaskCompletionSource<?> completion;

    public TaskListener(Executor executor, CancellationToken token, CancellationTokenSource source,
                        TaskCompletionSource<?> completion) {
        this.executor = executor;
        this.token = token;
        this.source = source;
        this.completion = completion;
    }

    @Override
    public void execute(Runnable command) {
        if (token.isCancellationRequested()) {
            source.cancel();
            return;
        }
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            completion.trySetException(e);
        }
    }
}
