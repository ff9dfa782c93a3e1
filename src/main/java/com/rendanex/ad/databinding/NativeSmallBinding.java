/*
 * Validates that an inflated native_small layout holds eight required children, from the app icon
 * to the NativeAdView and a RatingBar, and wraps its CardView root. Unlike the medium card, no
 * MediaView is required. inflate creates the layout without a parent and passes it to bind, which
 * returns the binding or throws NullPointerException. The checked children are not stored.
 */
package com.rendanex.ad.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.rendanex.ad.R;

public final class NativeSmallBinding implements BindingHolder {
    /**
     * The sole reference kept; children must be found again from it.
     */
    public final CardView rootView;

    public NativeSmallBinding(CardView cardView) {
        this.rootView = cardView;
    }

    /**
     * id follows each lookup so the message names the first child that came back null.
     */
    public static NativeSmallBinding bind(View view) {
        int id = R.id.ad_app_icon;
        // A child found under the expected ID but of another class throws ClassCastException from
        // this cast, not the missing-view error.
        if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ad_app_icon, view)) != null) {
            id = R.id.ad_body;
            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_body, view)) != null) {
                id = R.id.ad_badge;
                if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_badge, view)) != null) {
                    id = R.id.ad_call_to_action;
                    if (((AppCompatButton) ViewFinder.findChildViewById(R.id.ad_call_to_action, view)) != null) {
                        id = R.id.ad_headline;
                        if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_headline, view)) != null) {
                            id = R.id.ad_loading_holder;
                            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.ad_loading_holder, view)) != null) {
                                id = R.id.ad_native_view;
                                if (((NativeAdView) ViewFinder.findChildViewById(R.id.ad_native_view, view)) != null) {
                                    // Cast before the ad_stars lookup, so a root that is not a
                                    // CardView fails with ClassCastException even if ad_stars is
                                    // missing.
                                    CardView cardView = (CardView) view;
                                    int starsId = R.id.ad_stars;
                                    // The stars view is checked as the platform RatingBar, so any
                                    // RatingBar subclass passes.
                                    if (((RatingBar) ViewFinder.findChildViewById(R.id.ad_stars, view)) != null) {
                                        return new NativeSmallBinding(cardView);
                                    }
                                    // Example: if all seven earlier children exist but ad_stars is
                                    // null, id becomes ad_stars here and the message names it.
                                    id = starsId;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NativeSmallBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and left unattached.
        return bind(layoutInflater.inflate(R.layout.native_small, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
