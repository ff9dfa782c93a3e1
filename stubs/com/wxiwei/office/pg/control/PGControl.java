// Stand-in for the wxiwei office engine's PGControl (the engine is not served): runPendingUpdate(control)
// runs the update the control has queued for the UI thread.
package com.wxiwei.office.pg.control;

public class PGControl {
    public Runnable pendingUpdate;

    public static void runPendingUpdate(PGControl control) {
        Runnable update = control.pendingUpdate;
        control.pendingUpdate = null;
        if (update != null) {
            update.run();
        }
    }
}
