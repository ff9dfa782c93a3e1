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

/**
 * View binding for the small native ad card; eight children are required and only the root is
 * kept.
 */
public final class NativeSmallBinding implements BindingHolder {
    public final CardView rootView;

    public NativeSmallBinding(CardView cardView) {
        this.rootView = cardView;
    }

    /**
     * id follows each lookup so the message names the first child that came back null.
     */
    public static NativeSmallBinding bind(View view) {
        int id = 2131296335;
        if (((AppCompatImageView) ViewFinder.findChildViewById(2131296335, view)) != null) {
            id = 2131296336;
            if (((AppCompatTextView) ViewFinder.findChildViewById(2131296336, view)) != null) {
                id = 2131296338;
                if (((AppCompatTextView) ViewFinder.findChildViewById(2131296338, view)) != null) {
                    id = 2131296339;
                    if (((AppCompatButton) ViewFinder.findChildViewById(2131296339, view)) != null) {
                        id = 2131296341;
                        if (((AppCompatTextView) ViewFinder.findChildViewById(2131296341, view)) != null) {
                            id = 2131296342;
                            if (((AppCompatTextView) ViewFinder.findChildViewById(2131296342, view)) != null) {
                                id = 2131296344;
                                if (((NativeAdView) ViewFinder.findChildViewById(2131296344, view)) != null) {
                                    // The CardView cast comes before the rating bar check, so a
                                    // wrong root type throws a cast error first.
                                    CardView cardView = (CardView) view;
                                    int starsId = 2131296346;
                                    if (((RatingBar) ViewFinder.findChildViewById(2131296346, view)) != null) {
                                        return new NativeSmallBinding(cardView);
                                    }
                                    // Only a missing rating bar reaches here; the message then
                                    // names that ID.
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
        return bind(layoutInflater.inflate(2131493017, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
