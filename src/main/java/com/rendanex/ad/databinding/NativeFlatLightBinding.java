/*
 * Binds the native_flat_light layout the same way, with the same twelve required ids checked in
 * the same order. inflate creates the view tree with no parent and hands it to bind. bind verifies
 * each child through ViewFinder, stops at the first null, and reports that id in an exception.
 * Only the root FrameLayout is stored; getRoot returns it unchanged.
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

public final class NativeFlatLightBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public NativeFlatLightBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeFlatLightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the caller must attach the returned
        // root to a view hierarchy itself.
        return bind(inflater.inflate(com.rendanex.documentreader.R.layout.native_flat_light, null, false));
    }

    @NonNull
    public static NativeFlatLightBinding bind(@NonNull View rootView) {
        // Each required child is checked in turn; the first missing one is reported.
        int id;
        // A break out of this block bypasses the successful return and falls through to the throw,
        // carrying the failing id.
        missingId: {
            // Setting id ahead of each lookup keeps it pointing at the view currently being
            // checked, which is what the error reports.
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

            // Reached only after every lookup succeeded; the cast fails with ClassCastException if
            // the root element is another view type.
            return new NativeFlatLightBinding((FrameLayout) rootView);
        }
        // Converts the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing child aborts binding with this exception, so nothing after the first missing
        // id is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
