/*
 * Binds the activity_home layout to a holder of nine typed view references, used through getRoot
 * and the public fields. bind checks twelve IDs, from ads_view through txt_status, in a fixed
 * order and returns only when all of them are found. Several found views go to fields whose names
 * differ from their IDs, so the ID behind a field is set by its position in the constructor call,
 * not by its name. Any lookup that returns null ends the checks and becomes an exception naming
 * that ID.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.ad.view.Banner;
import com.rendanex.zalrorio.R;

public final class ActivityHomeBinding implements BindingHolder {
  public final RelativeLayout rootView;

  public final AppCompatButton actionButton;

  public final AppCompatImageButton menuButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Holds the view found under R.id.permission_container.
   */
  public final LinearLayout container;

  /**
   * Holds the view found under R.id.recycler_categories. secondRecyclerView holds the one found
   * under R.id.recycler_carousel.
   */
  public final RecyclerView recyclerView;

  /**
   * Both lists share the RecyclerView type, so swapping their two constructor arguments would
   * still compile and would silently exchange the lists.
   */
  public final RecyclerView secondRecyclerView;

  public final AppCompatTextView emptyText;

  public ActivityHomeBinding(RelativeLayout rootView,
      AppCompatButton actionButton, AppCompatImageButton menuButton,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      LinearLayout container, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.emptyText = emptyText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // Parentless inflation returns a detached root, and the caller is responsible for attaching
    // it.
    return bind(inflater.inflate(R.layout.activity_home, null, false));
  }

  public static ActivityHomeBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ads_view;
      // The cast uses Banner, which is not the NativeBanner type that some other layouts here use.
      // The cast must match the view type declared in activity_home, or bind throws
      // ClassCastException.
      Banner adsView = (Banner) ViewFinder.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton menuButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.btn_search;
      // Checks stop at the first failure, so if both btn_search and btn_privacy are absent, only
      // btn_search is reported.
      ImageButton btnSearch = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      AppCompatTextView privacyButton = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (privacyButton == null) {
        break missingId;
      }

      // The ID contains an uppercase letter, and the message reports it exactly as getResourceName
      // returns it, ending in id/btn_more_exitDialog.
      id = R.id.btn_more_exitDialog;
      AppCompatTextView rateButton = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.permission_container;
      LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      // The toolbar lookup must succeed before the two lists are checked. A missing toolbar is
      // therefore reported even if the lists are also absent.
      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_categories;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_carousel;
      RecyclerView secondRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // txtRecent must exist but is dropped; only txtStatus is passed on as statusText.
      id = R.id.txt_recent;
      AppCompatTextView txtRecent = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.txt_status;
      AppCompatTextView statusText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      // Arguments map by position: privacyButton to titleText, rateButton to subtitleText,
      // statusText to emptyText.
      return new ActivityHomeBinding((RelativeLayout) rootView, actionButton, menuButton, privacyButton, rateButton,
          container, recyclerView, secondRecyclerView, statusText);
    }
    // If id is not found in the resources, getResourceName throws Resources.NotFoundException
    // instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a broken layout surfaces where bind or inflate is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
