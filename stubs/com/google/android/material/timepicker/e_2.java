// Stand-in for an obfuscated material timepicker internal: f() runs its pending update.
package com.google.android.material.timepicker;

public class e_2 {
    public Runnable update;

    public void f() {
        if (update != null) {
            update.run();
        }
    }
}
