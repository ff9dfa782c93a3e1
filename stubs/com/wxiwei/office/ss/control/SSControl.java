// Stand-in for the wxiwei office engine's SSControl (the engine is not served): runPendingUpdate(control)
// runs the update the control has queued for the UI thread.
package com.wxiwei.office.ss.control;

public class SSControl {
    public Runnable pendingUpdate;

    public static void runPendingUpdate(SSControl control) {
        Runnable update = control.pendingUpdate;
        control.pendingUpdate = null;
        if (update != null) {
            update.run();
        }
    }
}
