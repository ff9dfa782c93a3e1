/*
 * Binds the activity_preload layout, keeping a button, an image view and a progress bar alongside
 * the RelativeLayout root. bind looks up ads_native, btn_retry, card_view, image_view and
 * progress_bar in that order and stops at the first ID whose lookup returns null, throwing with
 * that ID's name. Only when all five are found does it return a holder.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.zalrorio.R;

public final class ActivityPreloadBinding implements BindingHolder {
  public final RelativeLayout rootView;

  public final AppCompatButton button;

  public final AppCompatImageView imageView;

  /**
   * Found under R.id.progress_bar, which the search layout uses for a RelativeLayout. Here the
   * cast is to ProgressBar.
   */
  public final ProgressBar progressBar;

  public ActivityPreloadBinding(RelativeLayout rootView,
      AppCompatButton button, AppCompatImageView imageView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityPreloadBinding inflate(LayoutInflater inflater) {
    // Parentless inflation: the root is returned unattached, and layout parameters on the XML root
    // are not applied.
    return bind(inflater.inflate(R.layout.activity_preload, null, false));
  }

  public static ActivityPreloadBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ads_native;
      NativeBanner adsView = (NativeBanner) ViewFinder.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The card must be found before the image is checked, so a layout missing both reports
      // card_view.
      CardView cardView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The argument order matches the constructor: button, then image view, then progress bar.
      return new ActivityPreloadBinding((RelativeLayout) rootView, button, imageView, progressBar);
    }
    // The exception message carries the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
