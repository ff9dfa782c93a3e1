// Stand-in for an obfuscated direct executor (the `Runnable::run` executor of androidx
// privacy-sandbox ads-adservices, not on the build's classpath): runs each task on the calling thread.
package o;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
