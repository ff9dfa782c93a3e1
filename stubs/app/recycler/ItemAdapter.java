// Stand-in for RecyclerView.Adapter as decompiled RecyclerView code calls it.
package app.recycler;

public class ItemAdapter {
    public void onViewAttached(ItemHolder holder) {
    }
}
