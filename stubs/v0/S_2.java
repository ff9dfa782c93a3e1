// Stand-in for RecyclerView.ViewHolder's obfuscated members: a = the item view, x = setIsRecyclable,
// r = whether the item was removed from the adapter.
package v0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class S_2 extends RecyclerView.ViewHolder {

    public final View a;
    public boolean removed;

    public S_2(View itemView) {
        super(itemView);
        a = itemView;
    }

    public void x(boolean recyclable) {
        setIsRecyclable(recyclable);
    }

    public boolean r() {
        return removed;
    }
}
