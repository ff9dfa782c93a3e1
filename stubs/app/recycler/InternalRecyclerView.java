// Stand-in for RecyclerView's obfuscated package-private members that the app's copy of RecyclerView
// code (ChildHelper, ViewInfoStore callbacks) reaches: the holder of a child (I), attach/detach of a
// child (a/b), adapter (C), attach listeners (S), pending accessibility holders (K0), the item
// animator (f0), the recycler (b). A real RecyclerView otherwise.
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

    public ItemAdapter C;
    public List<Object> S;
    public final List<ItemHolder> K0 = new ArrayList<>();
    public Object f0;
    public final Recycler b = new Recycler();

    public InternalRecyclerView(Context context) {
        super(context);
    }

    public InternalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The holder kept on a child view, or null. */
    public static ItemHolder I(View view) {
        return view == null ? null : holders.get(view);
    }

    public static void a(InternalRecyclerView view, View child, int index, ViewGroup.LayoutParams params) {
        view.attachViewToParent(child, index, params);
    }

    public static void b(InternalRecyclerView view, int index) {
        view.detachViewFromParent(index);
    }

    /** Whether a layout is being computed (accessibility changes are then deferred). */
    public boolean L() {
        return isComputingLayout();
    }

    /** A description of this view for exception messages. */
    public String y() {
        return " " + super.toString() + ", adapter:" + C + ", layout:" + getLayoutManager() + ", context:" + getContext();
    }

    /** Asks for the pending item animations to run. */
    public void S() {
        postInvalidateOnAnimation();
    }

    /** Hands a disappearing holder's view over for removal. */
    public void e(Object holder) {
        b.j(holder);
    }

    public static final class Recycler {
        public void j(Object holder) {
        }
    }
}
