// Stand-in for RecyclerView's SimpleItemAnimator under an obfuscated name: k = animateMove,
// i = animateAdd, l = animateRemove; each moves the item view to its end state at once.
package v0;

public class V_2 {

    public boolean k(S_2 holder, int fromX, int fromY, int toX, int toY) {
        holder.a.setTranslationX(0f);
        holder.a.setTranslationY(0f);
        return false;
    }

    public void i(S_2 holder) {
        holder.a.setAlpha(1f);
    }

    public void l(S_2 holder) {
        holder.a.setAlpha(0f);
    }
}
