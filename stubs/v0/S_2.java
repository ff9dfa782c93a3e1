// Stand-in for RecyclerView.ViewHolder's obfuscated members: whether the item was removed from the
// adapter (package-private in RecyclerView).
package v0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class S_2 extends RecyclerView.ViewHolder {

    public boolean removed;

    public S_2(View itemView) {
        super(itemView);
    }

    public boolean isRemoved() {
        return removed;
    }
}
