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

/**
 * View binding for the adaptive native ad card; it checks nine children but keeps only the root.
 */
public final class NativeAdaptiveBinding implements BindingHolder {
    public final CardView rootView;

    public NativeAdaptiveBinding(CardView cardView) {
        this.rootView = cardView;
    }

    /**
     * Lookups run in order and id is set before each one, so the thrown message names the first ID
     * that was missing.
     */
    public static NativeAdaptiveBinding bind(View view) {
        int id = 2131296335;
        if (((AppCompatImageView) ViewFinder.findChildViewById(2131296335, view)) != null) {
            id = 2131296336;
            if (((AppCompatTextView) ViewFinder.findChildViewById(2131296336, view)) != null) {
                id = 2131296337;
                if (((RelativeLayout) ViewFinder.findChildViewById(2131296337, view)) != null) {
                    id = 2131296338;
                    if (((AppCompatTextView) ViewFinder.findChildViewById(2131296338, view)) != null) {
                        id = 2131296339;
                        if (((AppCompatButton) ViewFinder.findChildViewById(2131296339, view)) != null) {
                            id = 2131296341;
                            if (((AppCompatTextView) ViewFinder.findChildViewById(2131296341, view)) != null) {
                                id = 2131296342;
                                if (((AppCompatTextView) ViewFinder.findChildViewById(2131296342, view)) != null) {
                                    id = 2131296343;
                                    if (((MediaView) ViewFinder.findChildViewById(2131296343, view)) != null) {
                                        id = 2131296344;
                                        if (((NativeAdView) ViewFinder.findChildViewById(2131296344, view)) != null) {
                                            // The root must be a CardView, or the cast throws
                                            // ClassCastException.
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
        // Reached only when a lookup returned null; getResourceName throws if the ID is not a
        // known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NativeAdaptiveBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131493015, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
