/*
 * Validates that an inflated native_medium layout contains nine required children, among them a
 * MediaView, a NativeAdView and a rating bar, and wraps its CardView root. inflate creates the
 * layout without a parent and passes it to bind, which returns the binding or throws
 * NullPointerException. None of the children are stored, so callers reach them through getRoot().
 */
package com.rendanex.ad.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.rendanex.ad.R;

public final class NativeMediumBinding implements BindingHolder {
    /**
     * Holds only the root; the child views checked in bind are not kept.
     */
    public final CardView rootView;

    public NativeMediumBinding(CardView cardView) {
        this.rootView = cardView;
    }

    /**
     * Every required child is looked up in turn, with id set beforehand, so the error names the
     * first missing ID.
     */
    public static NativeMediumBinding bind(View view) {
        int id = R.id.ad_body;
        // Each lookup casts its result. A child found under the expected ID but of another class
        // therefore throws ClassCastException rather than the missing-view error.
        if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_body, view)) != null) {
            id = R.id.ad_badge;
            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_badge, view)) != null) {
                id = R.id.ad_call_to_action;
                if (((AppCompatButton) ViewFinder.findChildViewById(R.id.ad_call_to_action, view)) != null) {
                    id = R.id.ad_content;
                    if (((LinearLayout) ViewFinder.findChildViewById(R.id.ad_content, view)) != null) {
                        id = R.id.ad_headline;
                        if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_headline, view)) != null) {
                            id = R.id.ad_loading_holder;
                            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_loading_holder, view)) != null) {
                                id = R.id.ad_media;
                                if (((MediaView) ViewFinder.findChildViewById(R.id.ad_media, view)) != null) {
                                    id = R.id.ad_native_view;
                                    if (((NativeAdView) ViewFinder.findChildViewById(R.id.ad_native_view, view)) != null) {
                                        // The root is cast before the ad_stars check, so a root
                                        // that is not a CardView throws ClassCastException even
                                        // when ad_stars is missing.
                                        CardView cardView = (CardView) view;
                                        int starsId = R.id.ad_stars;
                                        if (((AppCompatRatingBar) ViewFinder.findChildViewById(R.id.ad_stars, view)) != null) {
                                            return new NativeMediumBinding(cardView);
                                        }
                                        // Only this path moves id to ad_stars. When an earlier
                                        // lookup fails, id still holds that earlier ID.
                                        id = starsId;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID is not known to the view's
        // resources, which replaces the intended message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NativeMediumBinding inflate(LayoutInflater layoutInflater) {
        // Built with no parent and not attached, so the caller must add getRoot() to its layout.
        return bind(layoutInflater.inflate(R.layout.native_medium, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
