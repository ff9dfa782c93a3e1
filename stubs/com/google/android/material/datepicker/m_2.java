// Stand-in for an obfuscated material date-picker internal (not public in material 1.2.1): toggleInputMode() switches
// the picker between its calendar and text-input modes.
package com.google.android.material.datepicker;

public class m_2 {
    public boolean textInputMode;

    public void toggleInputMode() {
        textInputMode = !textInputMode;
    }
}
