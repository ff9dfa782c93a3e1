/*
 * Checks that an inflated banner_view layout holds its two required children and wraps its
 * FrameLayout root. inflate creates the layout with no parent and passes it straight to bind.
 */
package com.rendanex.ad.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.ad.R;

public final class BannerViewBinding implements BindingHolder {
    public final FrameLayout rootView;
    public final FrameLayout adContainer;
    /**
     * Always the same object as rootView, since bind passes the root for both.
     */
    public final FrameLayout bannerLayout;

    public BannerViewBinding(FrameLayout rootView, FrameLayout adContainer, FrameLayout bannerLayout) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bannerLayout = bannerLayout;
    }

    public static BannerViewBinding bind(View view) {
        int id = R.id.ad_loading_holder;
        // The loading holder must exist but is not kept. Only its presence is checked before
        // ad_container is looked up.
        if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_loading_holder, view)) != null) {
            int adContainerId = R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.ad_container, view);
            if (adContainer != null) {
                // The cast throws ClassCastException if the root view is not a FrameLayout.
                FrameLayout root = (FrameLayout) view;
                return new BannerViewBinding(root, adContainer, root);
            }
            // Reached only when the holder exists but ad_container is null. If the holder was
            // missing, id still names the holder.
            id = adContainerId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BannerViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.banner_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
