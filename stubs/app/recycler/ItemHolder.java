// Stand-in for RecyclerView.ViewHolder's package-private state as the app's copy of RecyclerView code
// reads it (flags, accessibility state, the item view).
package app.recycler;

import android.view.View;

public class ItemHolder {

    public static final int FLAG_IGNORE = 1 << 7;
    public static final int FLAG_TMP_DETACHED = 1 << 8;

    public final View itemView;
    public int flags;
    public int pendingAccessibilityState = -1;
    public int savedImportance;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isTmpDetached() {
        return (flags & FLAG_TMP_DETACHED) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }
}
