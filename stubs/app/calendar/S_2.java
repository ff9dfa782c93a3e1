// Stand-in for Firebase Measurement's logger (firebase-analytics is not served): one log handle per
// level and kind (r, x, y = errors; z, A, B = warnings; C = info; D = verbose; E = debug).
package app.calendar;

import android.util.Log;

import F1.l_2;

public class S_2 {
    public final l_2 r = new l_2(Log.ERROR);
    public final l_2 x = new l_2(Log.ERROR);
    public final l_2 y = new l_2(Log.ERROR);
    public final l_2 z = new l_2(Log.WARN);
    public final l_2 A = new l_2(Log.WARN);
    public final l_2 B = new l_2(Log.WARN);
    public final l_2 C = new l_2(Log.INFO);
    public final l_2 D = new l_2(Log.VERBOSE);
    public final l_2 E = new l_2(Log.DEBUG);
}
