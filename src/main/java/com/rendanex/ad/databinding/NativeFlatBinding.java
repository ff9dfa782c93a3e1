/*
 * Wraps the native_flat layout in a view-binding object that keeps only its root FrameLayout.
 * inflate builds the layout without a parent and passes it to bind. bind looks up twelve required
 * child ids in a fixed order through ViewFinder and throws on the first one that comes back null.
 * The children it finds are held in locals only, so callers must look them up again from rootView.
 * getRoot returns the same root the constructor stored.
 */
package com.rendanex.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.rendanex.documentreader.R;

import util.ViewFinder;

public final class NativeFlatBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public NativeFlatBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeFlatBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated tree is not attached anywhere,
        // so the caller must add getRoot() to a container itself.
        return bind(inflater.inflate(com.rendanex.documentreader.R.layout.native_flat, null, false));
    }

    @NonNull
    public static NativeFlatBinding bind(@NonNull View rootView) {
        // Each required child is checked in turn; the first missing one is reported.
        int id;
        // Labelled block: any break skips the return below and lands on the throw, with id still
        // holding the id whose lookup failed.
        missingId: {
            // id is assigned before each lookup so that, at the moment of a break, it names the
            // view that was missing rather than an earlier one.
            id = com.rendanex.documentreader.R.id.ad_advertiser;
            TextView adAdvertiser = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.ad_advertiser, rootView);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.ad_app_icon;
            ImageView adAppIcon = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.ad_app_icon, rootView);
            if (adAppIcon == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.ad_body;
            TextView adBody = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.ad_body, rootView);
            if (adBody == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.ad_call_to_action, rootView);
            if (adCallToAction == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.ad_headline;
            TextView adHeadline = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.ad_headline, rootView);
            if (adHeadline == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.ad_loading_holder;
            AppCompatTextView adLoadingHolder = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.ad_loading_holder, rootView);
            if (adLoadingHolder == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.ad_media;
            MediaView adMedia = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.ad_media, rootView);
            if (adMedia == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.ad_native_view;
            NativeAdView adNativeView = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.ad_native_view, rootView);
            if (adNativeView == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.ad_stars;
            RatingBar adStars = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.ad_stars, rootView);
            if (adStars == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.adsIcon;
            TextView adsIcon = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.adsIcon, rootView);
            if (adsIcon == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.containerButton;
            RelativeLayout containerButton = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.containerButton, rootView);
            if (containerButton == null) {
                break missingId;
            }

            id = com.rendanex.documentreader.R.id.containerHeader;
            LinearLayout containerHeader = ViewFinder.findChildViewById(com.rendanex.documentreader.R.id.containerHeader, rootView);
            if (containerHeader == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the cast still throws
            // ClassCastException if the layout's root is not a FrameLayout.
            return new NativeFlatBinding((FrameLayout) rootView);
        }
        // getResourceName turns the numeric id into its resource name so the error message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as an exception instead of a null binding, so a
        // layout lacking any of these ids fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
