// Stand-in for RecyclerView's obfuscated package-private members that the app's copy of RecyclerView
// code (ChildHelper, ViewInfoStore callbacks) reaches, under the names RecyclerView gives them: the holder
// of a child, attach/detach of a child, adapter, attach listeners, pending accessibility holders, the item
// animator, the recycler. A real RecyclerView otherwise.
package app.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InternalRecyclerView extends RecyclerView {

    /** The holder of each child view. */
    public static final java.util.WeakHashMap<View, ItemHolder> holders = new java.util.WeakHashMap<>();

    public ItemAdapter itemAdapter;
    public List<Object> childAttachStateListeners;
    public final List<ItemHolder> pendingAccessibilityImportanceChange = new ArrayList<>();
    public Object simpleItemAnimator;
    public final Recycler recycler = new Recycler();

    public InternalRecyclerView(Context context) {
        super(context);
    }

    public InternalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The holder kept on a child view, or null. */
    public static ItemHolder getChildViewHolderInt(View view) {
        return view == null ? null : holders.get(view);
    }

    public static void attachChild(InternalRecyclerView view, View child, int index, ViewGroup.LayoutParams params) {
        view.attachViewToParent(child, index, params);
    }

    public static void detachChild(InternalRecyclerView view, int index) {
        view.detachViewFromParent(index);
    }

    /** A description of this view for exception messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + itemAdapter + ", layout:" + getLayoutManager() + ", context:" + getContext();
    }

    /** Asks for the pending item animations to run. */
    public void postAnimationRunner() {
        postInvalidateOnAnimation();
    }

    /** Hands a disappearing holder's view over for removal. */
    public void addAnimatingView(Object holder) {
        recycler.unscrapView(holder);
    }

    public static final class Recycler {
        /**
         * Empty here, unlike RecyclerView, where this takes the holder out of the scrap lists and
         * clears its scrap state.
         */
        public void unscrapView(Object holder) {
        }
    }
}
