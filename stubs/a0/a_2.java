// Stand-in for EmojiCompat's thread factory under an obfuscated name (androidx.emoji2 is not on the
// build's classpath): background threads carrying the given name.
package a0;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name);
        thread.setDaemon(true);
        return thread;
    }
}
