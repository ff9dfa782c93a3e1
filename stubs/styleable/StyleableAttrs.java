// Stand-in for material's R.styleable.MaterialCalendarItem under the name the code uses; hands on to
// the generated material R.
package styleable;

public final class StyleableAttrs {
    public static final int[] calendarItem = com.google.android.material.R.styleable.MaterialCalendarItem;
}
