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

/**
 * Binding for the home layout; the banner, search button, toolbar layout and recent-files text are
 * required but not exposed.
 */
public final class ActivityHomeBinding implements BindingHolder {
  public final RelativeLayout rootView;

  public final AppCompatButton actionButton;

  public final AppCompatImageButton menuButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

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
    // Null parent and false attach leave the root detached until the caller adds it.
    return bind(inflater.inflate(2131492894, null, false));
  }

  /**
   * Twelve views are required; a layout variant lacking any one of them fails here rather than
   * later in use.
   */
  public static ActivityHomeBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = 2131296350;
      // This banner is the Banner type, not NativeBanner, so the same ID must hold a Banner in
      // this layout.
      Banner adsView = (Banner) ViewFinder.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = 2131296399;
      AppCompatButton btn = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btn == null) {
        break missingId;
      }

      id = 2131296401;
      AppCompatImageButton btnMore = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      id = 2131296402;
      // Checked only for presence; the search button has no field, so callers must find it again
      // if they need it.
      ImageButton btnSearch = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      id = 2131296409;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = 2131296411;
      AppCompatTextView title2 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (title2 == null) {
        break missingId;
      }

      id = 2131296456;
      LinearLayout toolBarLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = 2131296465;
      RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131296754;
      RecyclerView toolbarRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (toolbarRecyclerView == null) {
        break missingId;
      }

      id = 2131296755;
      RecyclerView toolbarRecyclerView2 = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (toolbarRecyclerView2 == null) {
        break missingId;
      }

      // txtRecent must exist but is dropped; only txtStatus is passed on as emptyText.
      id = 2131296912;
      AppCompatTextView txtRecent = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRecent == null) {
        break missingId;
      }

      id = 2131296922;
      AppCompatTextView txtStatus = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtStatus == null) {
        break missingId;
      }

      // The argument order must match the constructor: btn to actionButton, btnMore to menuButton,
      // title2 to subtitleText, txtStatus to emptyText.
      return new ActivityHomeBinding((RelativeLayout) rootView, btn, btnMore, title, title2,
          toolBarLayout, toolbarRecyclerView, toolbarRecyclerView2, txtStatus);
    }
    // Reached only through a break, so id always holds the last ID searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
