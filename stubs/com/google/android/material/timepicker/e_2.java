// Stand-in for an obfuscated material timepicker internal: runUpdate() runs its pending update.
package com.google.android.material.timepicker;

public class e_2 {
    public Runnable update;

    public void runUpdate() {
        if (update != null) {
            update.run();
        }
    }
}
