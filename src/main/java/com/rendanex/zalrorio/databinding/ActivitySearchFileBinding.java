package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.ad.view.NativeBanner;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

/**
 * Binding for the search file layout; every checked view but the banner is kept as a field.
 */
public final class ActivitySearchFileBinding implements BindingHolder {
  public final RelativeLayout rootView;

  public final AppCompatImageButton backButton;

  public final RelativeLayout searchBar;

  public final LinearLayout resultContainer;

  public final AppCompatEditText searchInput;

  public final ImageView clearIcon;

  public final ImageView filterIcon;

  public final ImageView sortIcon;

  public final ImageView viewIcon;

  public final ImageView moreIcon;

  public final RelativeLayout emptyLayout;

  public final ExpandableRecyclerView fileList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public ActivitySearchFileBinding(RelativeLayout rootView,
      AppCompatImageButton backButton, RelativeLayout searchBar,
      LinearLayout resultContainer, AppCompatEditText searchInput,
      ImageView clearIcon, ImageView filterIcon, ImageView sortIcon,
      ImageView viewIcon, ImageView moreIcon, RelativeLayout emptyLayout,
      ExpandableRecyclerView fileList, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchBar = searchBar;
    this.resultContainer = resultContainer;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.filterIcon = filterIcon;
    this.sortIcon = sortIcon;
    this.viewIcon = viewIcon;
    this.moreIcon = moreIcon;
    this.emptyLayout = emptyLayout;
    this.fileList = fileList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivitySearchFileBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent, so the caller must attach the root.
    return bind(inflater.inflate(2131492900, null, false));
  }

  /**
   * Fourteen views are checked in order and the first missing one stops the lookup; the root must
   * also be a RelativeLayout.
   */
  public static ActivitySearchFileBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = 2131296350;
      // The banner must exist but is not exposed.
      NativeBanner adsView = (NativeBanner) ViewFinder.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = 2131296417;
      AppCompatImageButton backButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = 2131296449;
      RelativeLayout searchBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = 2131296450;
      LinearLayout resultContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (resultContainer == null) {
        break missingId;
      }

      id = 2131296513;
      AppCompatEditText searchInput = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131296586;
      ImageView clearIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131296594;
      ImageView filterIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (filterIcon == null) {
        break missingId;
      }

      id = 2131296595;
      ImageView sortIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (sortIcon == null) {
        break missingId;
      }

      id = 2131296603;
      ImageView viewIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (viewIcon == null) {
        break missingId;
      }

      id = 2131296604;
      ImageView moreIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (moreIcon == null) {
        break missingId;
      }

      id = 2131296741;
      // The empty layout is a RelativeLayout; this same ID is a ProgressBar in the preload layout,
      // so the cast must match the layout inflated here.
      RelativeLayout emptyLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131296753;
      // The file list is an ExpandableRecyclerView; another type under this ID would throw
      // ClassCastException.
      ExpandableRecyclerView fileList = (ExpandableRecyclerView) ViewFinder.findChildViewById(id,
          rootView);
      if (fileList == null) {
        break missingId;
      }

      id = 2131296913;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296918;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, because many arguments share a type
      // and a swap would still compile.
      return new ActivitySearchFileBinding((RelativeLayout) rootView, backButton, searchBar,
          resultContainer, searchInput, clearIcon, filterIcon, sortIcon,
          viewIcon, moreIcon, emptyLayout, fileList, titleText, subtitleText);
    }
    // Names the missing view by resource name; an ID unknown to these resources throws
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
