package viewutils;

import android.view.View;

/** The bindings' child lookup under the name the native ad bindings import (see util.ViewFinder). */
public class ViewLookup extends util.ViewFinder {

    public static <T extends View> T findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
