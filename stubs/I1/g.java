// Stand-in for RecyclerView.ItemAnimator.ItemHolderInfo under an obfuscated name: b = left, c = top.
package I1;

public class g {
    public int b;
    public int c;
}
