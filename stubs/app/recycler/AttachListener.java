// Stand-in for RecyclerView.OnChildAttachStateChangeListener as the app's code calls it.
package app.recycler;

import android.view.View;

public interface AttachListener {
    void onChildAttached(View view);
}
