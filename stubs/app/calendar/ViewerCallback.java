// Stand-in for Firebase Measurement's flag list (firebase-analytics is not served): every cached
// flag, and the test flags of each value type.
package app.calendar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ViewerCallback {
    public static final CachedFlag intTestFlag = new CachedFlag("test.int_flag", Integer.valueOf(0), null);
    public static final CachedFlag longTestFlag = new CachedFlag("test.long_flag", Long.valueOf(0L), null);
    public static final CachedFlag doubleTestFlag = new CachedFlag("test.double_flag", Double.valueOf(0.0), null);
    public static final CachedFlag stringTestFlag = new CachedFlag("test.string_flag", "", null);
    public static final CachedFlag booleanTestFlag = new CachedFlag("test.boolean_flag", Boolean.FALSE, null);
    public static final List<CachedFlag> allFlags = Collections.unmodifiableList(new ArrayList<>(java.util.Arrays.asList(
            intTestFlag, longTestFlag, doubleTestFlag, stringTestFlag, booleanTestFlag)));
}
