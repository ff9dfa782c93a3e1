// Stand-in for androidx.core ViewCompat's private per-view map, read (and not used) by the app's copy
// of RecyclerView code.
package app.lifecycle;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
