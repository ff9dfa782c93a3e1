// Stand-in for RecyclerView.OnChildAttachStateChangeListener as decompiled code calls it.
package app.recycler;

import android.view.View;

public interface AttachListener {
    void onChildAttached(View view);
}
