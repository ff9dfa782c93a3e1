// Stand-in for RecyclerView.Adapter as the app's copy of RecyclerView code calls it.
package app.recycler;

public class ItemAdapter {
    public void onViewAttached(ItemHolder holder) {
    }
}
