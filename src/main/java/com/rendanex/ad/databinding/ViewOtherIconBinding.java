/*
 * Requires an other_image AppCompatImageView inside the given view and wraps the view as it is.
 * Any root class is accepted and no inflate method exists, so the layout must be inflated
 * elsewhere.
 */
package com.rendanex.ad.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.rendanex.ad.R;

public final class ViewOtherIconBinding implements BindingHolder {
    public final View rootView;

    public ViewOtherIconBinding(View view) {
        this.rootView = view;
    }

    /**
     * A child with that ID but another class throws ClassCastException; no child is stored.
     */
    public static ViewOtherIconBinding bind(View view) {
        if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.other_image, view)) != null) {
            return new ViewOtherIconBinding(view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.other_image)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
