// Stand-in for RecyclerView's SimpleItemAnimator under an obfuscated name: each of animateMove,
// animateAdd and animateRemove moves the item view to its end state at once.
package v0;

public class V_2 {

    public boolean animateMove(S_2 holder, int fromX, int fromY, int toX, int toY) {
        holder.itemView.setTranslationX(0f);
        holder.itemView.setTranslationY(0f);
        return false;
    }

    public void animateAdd(S_2 holder) {
        holder.itemView.setAlpha(1f);
    }

    public void animateRemove(S_2 holder) {
        holder.itemView.setAlpha(0f);
    }
}
