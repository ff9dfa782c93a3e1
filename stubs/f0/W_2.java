// Stand-in for an obfuscated action (library internals): run() runs the held runnable.
package f0;

public class W_2 {
    private final Runnable action;

    public W_2(Runnable action) {
        this.action = action;
    }

    public void run() {
        action.run();
    }
}
