/*
 * Confirms that the given view contains a RecyclerView with ID recyclerView and wraps the view.
 * The root may be any View, and there is no inflate method.
 */
package com.rendanex.ad.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.ad.R;

public final class ViewOtherListBinding implements BindingHolder {
    public final View rootView;

    public ViewOtherListBinding(View view) {
        this.rootView = view;
    }

    public static ViewOtherListBinding bind(View view) {
        // The RecyclerView is only checked and then dropped, so callers must find it again through
        // getRoot() to set an adapter.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, view);
        if (recyclerView != null) {
            return new ViewOtherListBinding(view);
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown to the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
