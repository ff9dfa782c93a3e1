// Stand-in for an obfuscated named background task: start() runs it on its own thread.
package background;

public class BackgroundTask extends Thread {

    public final int kind;

    public BackgroundTask(int kind, String name) {
        super(name);
        this.kind = kind;
    }
}
