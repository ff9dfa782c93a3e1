/*
 * Confirms that an inflated native_adaptive layout contains nine required children, from the app
 * icon to the NativeAdView, and wraps its CardView root. inflate builds the layout with no parent
 * and hands it to bind, which either returns the binding or throws NullPointerException. The
 * children are checked but not stored, so code that fills in the ad must find them again from
 * getRoot().
 */
package com.rendanex.ad.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.rendanex.ad.R;

public final class NativeAdaptiveBinding implements BindingHolder {
    /**
     * The only reference the binding keeps to the layout.
     */
    public final CardView rootView;

    public NativeAdaptiveBinding(CardView cardView) {
        this.rootView = cardView;
    }

    /**
     * Lookups run in order and id is set before each one, so the thrown message names the first ID
     * that was missing.
     */
    public static NativeAdaptiveBinding bind(View view) {
        int id = R.id.ad_app_icon;
        // Each result is cast to the expected widget class. A child that has the right ID but
        // another type therefore throws ClassCastException instead of the missing-view message.
        if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ad_app_icon, view)) != null) {
            id = R.id.ad_body;
            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_body, view)) != null) {
                id = R.id.ad_body_container;
                if (((RelativeLayout) ViewFinder.findChildViewById(R.id.ad_body_container, view)) != null) {
                    id = R.id.ad_badge;
                    if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_badge, view)) != null) {
                        id = R.id.ad_call_to_action;
                        if (((AppCompatButton) ViewFinder.findChildViewById(R.id.ad_call_to_action, view)) != null) {
                            id = R.id.ad_headline;
                            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_headline, view)) != null) {
                                id = R.id.ad_loading_holder;
                                if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_loading_holder, view)) != null) {
                                    id = R.id.ad_media;
                                    if (((MediaView) ViewFinder.findChildViewById(R.id.ad_media, view)) != null) {
                                        id = R.id.ad_native_view;
                                        if (((NativeAdView) ViewFinder.findChildViewById(R.id.ad_native_view, view)) != null) {
                                            // The root cast comes after all nine checks and throws
                                            // ClassCastException if the root is not a CardView.
                                            return new NativeAdaptiveBinding((CardView) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every child up to ad_headline exists but ad_loading_holder is null, id was
        // last set to ad_loading_holder and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NativeAdaptiveBinding inflate(LayoutInflater layoutInflater) {
        // The layout is not attached to any parent, so the caller adds getRoot() to its own
        // container.
        return bind(layoutInflater.inflate(R.layout.native_adaptive, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
