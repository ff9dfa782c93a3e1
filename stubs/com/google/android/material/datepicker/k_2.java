// Stand-in for material's date picker calendar under its obfuscated name (the internals are not
// public): t0 is the calendar's view mode (1 = days, 2 = years) that u0 switches, as
// media.io.ClickHandler type 1 toggles it.
package com.google.android.material.datepicker;

public class k_2 {
    public int t0 = 1;

    public void u0(int mode) {
        t0 = mode;
    }
}
