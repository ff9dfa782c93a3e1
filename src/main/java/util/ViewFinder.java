package util;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * The child lookup the generated bindings call: the view with the given id among the children of
 * rootView, or null.
 */
public class ViewFinder {

    public static <T extends View> T findChildViewById(int id, View rootView) {
        // The arguments are swapped relative to ViewBindings, which takes the root view first.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
