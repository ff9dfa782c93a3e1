// Stand-in for androidx.cardview's CardViewDelegate (package-private in cardview): the card's
// background drawable, the card view, and its shadow padding.
package cardsupport;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CardDelegate {

    public Drawable background;
    public View cardView;
    public final Rect shadowPadding = new Rect();

    public CardDelegate(View cardView, Drawable background) {
        this.cardView = cardView;
        this.background = background;
    }

    /**
     * Unlike CardView, adds no content padding.
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
        cardView.setPadding(left, top, right, bottom);
    }
}
