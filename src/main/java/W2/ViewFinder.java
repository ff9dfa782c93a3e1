package W2;

import android.view.View;

/** The bindings' child lookup under the name the fragment and item bindings import (see util.ViewFinder). */
public class ViewFinder extends util.ViewFinder {

    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
