// Stand-in for an obfuscated named background task: a named thread with no work of its own, so start()
// runs nothing.
package background;

public class BackgroundTask extends Thread {

    public final int kind;

    public BackgroundTask(int kind, String name) {
        super(name);
        this.kind = kind;
    }
}
