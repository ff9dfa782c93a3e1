// Stand-in for RecyclerView's ChildHelper.Callback (package-private there): the view that owns the
// children.
package app.support2;

public interface DisplayScale {
    Object getOwner();
}
