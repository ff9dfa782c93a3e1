// Stand-in for an obfuscated library action bound to its owner and a kind; run() is a no-op here.
package E5;

public class d_2 implements Runnable {
    public final g owner;
    public final int kind;

    public d_2(g owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
