// Stand-in for material's date picker calendar under its obfuscated name (the internals are not
// public): calendarSelector is the calendar's view mode (1 = days, 2 = years) that setSelector
// switches, as media.io.ClickHandler type 1 toggles it.
package com.google.android.material.datepicker;

public class k_2 {
    public int calendarSelector = 1;

    public void setSelector(int mode) {
        calendarSelector = mode;
    }
}
