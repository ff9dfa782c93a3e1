package views;

import android.view.View;

/** The bindings' child lookup under the name the activity bindings import (see util.ViewFinder). */
public class ChildViewFinder extends util.ViewFinder {

    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
