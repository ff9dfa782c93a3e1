/*
 * Binds the activity_search_file layout to a holder of thirteen view references plus the
 * RelativeLayout root. bind checks fifteen IDs in a fixed order, from ads_view to
 * txt_search_subtitle, and returns only when every lookup returns a view. Otherwise it throws
 * naming the first one that failed. Several views go to fields whose names differ from their IDs,
 * so the ID behind each field is set by its position in the constructor call.
 */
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
import com.rendanex.zalrorio.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class ActivitySearchFileBinding implements BindingHolder {
  public final RelativeLayout rootView;

  public final AppCompatImageButton backButton;

  /**
   * Holds the RelativeLayout found under R.id.search_bar.
   */
  public final RelativeLayout searchBar;

  /**
   * Holds the LinearLayout found under R.id.search_result_container.
   */
  public final LinearLayout resultContainer;

  /**
   * Holds the edit text found under R.id.edt_search_file.
   */
  public final AppCompatEditText searchInput;

  public final ImageView clearIcon;

  public final ImageView filterIcon;

  public final ImageView sortIcon;

  public final ImageView viewIcon;

  public final ImageView moreIcon;

  public final RelativeLayout emptyLayout;

  /**
   * Holds the expandable list found under R.id.recyclerView, cast to ExpandableRecyclerView from
   * the pokercc library.
   */
  public final ExpandableRecyclerView fileList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Five ImageView parameters appear in a row, followed by another RelativeLayout. The compiler
   * cannot catch a reordering among same-typed parameters.
   */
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
    // Inflated with no parent, so the returned root is unattached until the caller adds it.
    return bind(inflater.inflate(R.layout.activity_search_file, null, false));
  }

  public static ActivitySearchFileBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ads_view;
      // The ad view is checked first, so a layout without it fails on ads_view before any search
      // view is looked up.
      NativeBanner adsView = (NativeBanner) ViewFinder.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btn_search_back;
      AppCompatImageButton backButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_result_container;
      LinearLayout resultContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.edt_search_file;
      AppCompatEditText searchInput = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.type_word;
      // The five type icons are checked in the order word, pdf, ppt, txt, excel. If two are
      // missing, the earlier one in that order is reported.
      ImageView typeWord = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (typeWord == null) {
        break missingId;
      }

      id = R.id.type_pdf;
      ImageView typePdf = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (typePdf == null) {
        break missingId;
      }

      id = R.id.type_ppt;
      ImageView typePpt = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (typePpt == null) {
        break missingId;
      }

      id = R.id.type_txt;
      ImageView typeTxt = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (typeTxt == null) {
        break missingId;
      }

      id = R.id.type_excel;
      ImageView typeExcel = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (typeExcel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The progress panel is a RelativeLayout; this same ID is a ProgressBar in the preload layout,
      // so the cast must match the layout inflated here.
      RelativeLayout progressPanel = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (progressPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list ID uses camel case, and the message reports it as written, ending in
      // id/recyclerView.
      ExpandableRecyclerView fileList = (ExpandableRecyclerView) ViewFinder.findChildViewById(id,
          rootView);
      if (fileList == null) {
        break missingId;
      }

      // The title and subtitle are checked last. A failure here means every other view was already
      // found.
      id = R.id.txt_search_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_search_subtitle;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      // typeWord, typePdf, typePpt, typeTxt and typeExcel become clearIcon, filterIcon, sortIcon,
      // viewIcon and moreIcon in that order; progressPanel becomes emptyLayout.
      // The argument order must match the constructor exactly, because many arguments share a type
      // and a swap would still compile.
      return new ActivitySearchFileBinding((RelativeLayout) rootView, backButton, searchBar,
          resultContainer, searchInput, typeWord, typePdf, typePpt,
          typeTxt, typeExcel, progressPanel, fileList, titleText, subtitleText);
    }
    // id still holds the ID whose lookup failed, and getResourceName expands it to a full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout mismatch surfaces as a crash at bind or inflate
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
