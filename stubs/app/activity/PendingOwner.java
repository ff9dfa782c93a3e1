// Stand-in for an obfuscated library internal: an owner of one pending action that runPending runs once.
package app.activity;

public class PendingOwner {
    public Runnable pending;

    public static void runPending(PendingOwner owner) {
        Runnable action = owner.pending;
        owner.pending = null;
        if (action != null) {
            action.run();
        }
    }
}
