/*
 * Checks that a view contains an AppCompatImageView with ID other_image and wraps that view as a
 * plain View. There is no root cast and no inflate method, so the caller supplies an already
 * inflated view.
 */
package com.rendanex.ad.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.rendanex.ad.R;

public final class ViewOtherBannerBinding implements BindingHolder {
    public final View rootView;

    public ViewOtherBannerBinding(View view) {
        this.rootView = view;
    }

    /**
     * The image is only checked, not kept. A missing one throws NullPointerException naming
     * other_image.
     */
    public static ViewOtherBannerBinding bind(View view) {
        if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.other_image, view)) != null) {
            return new ViewOtherBannerBinding(view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.other_image)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
