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

/**
 * View binding for the medium native ad card; it checks nine children but stores only the root.
 */
public final class NativeMediumBinding implements BindingHolder {
    public final CardView rootView;

    public NativeMediumBinding(CardView cardView) {
        this.rootView = cardView;
    }

    /**
     * Every required child is looked up in turn, with id set beforehand, so the error names the
     * first missing ID.
     */
    public static NativeMediumBinding bind(View view) {
        int id = 2131296336;
        if (((AppCompatTextView) ViewFinder.findChildViewById(2131296336, view)) != null) {
            id = 2131296338;
            if (((AppCompatTextView) ViewFinder.findChildViewById(2131296338, view)) != null) {
                id = 2131296339;
                if (((AppCompatButton) ViewFinder.findChildViewById(2131296339, view)) != null) {
                    id = 2131296340;
                    if (((LinearLayout) ViewFinder.findChildViewById(2131296340, view)) != null) {
                        id = 2131296341;
                        if (((AppCompatTextView) ViewFinder.findChildViewById(2131296341, view)) != null) {
                            id = 2131296342;
                            if (((AppCompatTextView) ViewFinder.findChildViewById(2131296342, view)) != null) {
                                id = 2131296343;
                                if (((MediaView) ViewFinder.findChildViewById(2131296343, view)) != null) {
                                    id = 2131296344;
                                    if (((NativeAdView) ViewFinder.findChildViewById(2131296344, view)) != null) {
                                        // The root is cast before the final rating bar check, so a
                                        // root that is not a CardView fails with
                                        // ClassCastException even when the rating bar is present.
                                        CardView cardView = (CardView) view;
                                        int starsId = 2131296346;
                                        if (((AppCompatRatingBar) ViewFinder.findChildViewById(2131296346, view)) != null) {
                                            return new NativeMediumBinding(cardView);
                                        }
                                        // Makes the message name the rating bar ID, the only
                                        // lookup that failed on this path.
                                        id = starsId;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NativeMediumBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131493016, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
