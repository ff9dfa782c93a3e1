package com.rendanex.ad.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding for the banner layout; the root frame also serves as bannerLayout.
 */
public final class BannerViewBinding implements BindingHolder {
    public final FrameLayout rootView;
    public final FrameLayout adContainer;
    public final FrameLayout bannerLayout;

    public BannerViewBinding(FrameLayout rootView, FrameLayout adContainer, FrameLayout bannerLayout) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bannerLayout = bannerLayout;
    }

    /**
     * The text view must be present though it is not stored; a null from either lookup throws with
     * that ID's resource name.
     */
    public static BannerViewBinding bind(View view) {
        int id = 2131296342;
        if (((AppCompatTextView) ViewFinder.findChildViewById(2131296342, view)) != null) {
            int adContainerId = 2131296333;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(2131296333, view);
            if (adContainer != null) {
                FrameLayout root = (FrameLayout) view;
                // Root is passed twice, so rootView and bannerLayout are one and the same object.
                return new BannerViewBinding(root, adContainer, root);
            }
            // Points the error message at the second lookup, which failed.
            id = adContainerId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BannerViewBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the view unattached; the caller must add
        // it.
        return bind(layoutInflater.inflate(2131492905, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
