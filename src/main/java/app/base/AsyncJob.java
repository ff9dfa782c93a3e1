package app.base;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

/**
 * A background job run by BaseActivity.executeTask: doInBackground gets the input on a worker
 * thread; onResult gets its result, or the exception it threw, on the main thread.
 */
public abstract class AsyncJob<I, O> {

    private final I jobInput;

    public AsyncJob(I input) {
        this.jobInput = input;
    }

    protected abstract O doInBackground(I input) throws Exception;

    protected void onResult(O result, Exception error) {
    }

    /** Runs the job on the executor, then onResult and the after-callback on the handler's thread. */
    final void start(Executor executor, Handler handler, BiConsumer<Object, Exception> after) {
        executor.execute(() -> {
            // On success error stays null; on failure result stays null.
            O result = null;
            Exception error = null;
            try {
                result = doInBackground(jobInput);
            } catch (Exception e) {
                error = e;
            }
            final O r = result;
            final Exception err = error;
            handler.post(() -> {
                // The job's own onResult runs before the after-callback.
                onResult(r, err);
                if (after != null) after.accept(r, err);
            });
        });
    }

    /** Hands a result produced by another job to this one. */
    @SuppressWarnings("unchecked")
    final void deliver(Object result, Exception error) {
        // Unchecked cast: the other job's result must be of this job's output type, or a
        // ClassCastException arises where onResult uses it.
        onResult((O) result, error);
    }
}
