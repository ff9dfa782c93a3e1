// Stand-in for ML Kit's task queue (com.google.mlkit.common.sdkinternal.TaskQueue; ML Kit is not on the
// build's classpath), under the name the code uses: submitted tasks run one after another, each on the
// executor it came with.
package app.theme;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskQueue {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean running;

    public void submit(final Runnable task, final Executor executor) {
        synchronized (pending) {
            pending.add(new Runnable() {
                @Override
                public void run() {
                    try {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    task.run();
                                } finally {
                                    next();
                                }
                            }
                        });
                    } catch (RuntimeException e) {
                        next();
                        throw e;
                    }
                }
            });
            if (running) return;
            running = true;
        }
        next();
    }

    private void next() {
        Runnable r;
        synchronized (pending) {
            r = pending.poll();
            if (r == null) {
                running = false;
                return;
            }
        }
        r.run();
    }
}
