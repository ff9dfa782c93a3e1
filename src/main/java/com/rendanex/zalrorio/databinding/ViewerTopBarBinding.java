/*
 * Binds the viewer_top_bar layout, a RelativeLayout root holding six image buttons, layout groups,
 * search and page inputs, a page count label and a ViewAnimator. bind looks up 14 children by ID
 * in a fixed order and throws a NullPointerException naming the first one missing. One of them,
 * inputLayout, must exist yet is not stored, so the binding exposes 13 children plus the root.
 * inflate builds a parentless tree and passes it to bind.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.zalrorio.R;

public final class ViewerTopBarBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton searchButton;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final AppCompatImageButton saveButton;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout pageLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatEditText pageInput;

  @NonNull
  public final AppCompatTextView pageCountText;

  /**
   * Typed as ViewAnimator, so a ViewSwitcher or ViewFlipper under the ID viewSwitcher also passes
   * the cast in bind.
   */
  @NonNull
  public final ViewAnimator viewSwitcher;

  /**
   * The six AppCompatImageButton parameters come first and are positional, so swapping two in a
   * call compiles yet rewires the buttons; bind supplies them in declaration order.
   */
  public ViewerTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton searchButton,
      @NonNull AppCompatImageButton moreButton, @NonNull AppCompatImageButton saveButton,
      @NonNull AppCompatImageButton shareButton, @NonNull AppCompatImageButton closeButton,
      @NonNull LinearLayout toolbarLayout, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout pageLayout, @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatEditText pageInput, @NonNull AppCompatTextView pageCountText,
      @NonNull ViewAnimator viewSwitcher) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.moreButton = moreButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.toolbarLayout = toolbarLayout;
    this.searchLayout = searchLayout;
    this.pageLayout = pageLayout;
    this.searchInput = searchInput;
    this.pageInput = pageInput;
    this.pageCountText = pageCountText;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller places getRoot() in its own
    // hierarchy.
    return bind(inflater.inflate(R.layout.viewer_top_bar, null, false));
  }

  @NonNull
  public static ViewerTopBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to that ID, skipping construction and falling
    // to the throw below. If every child is absent, backButton is the one reported.
    missingId: {
      id = R.id.backButton;
      AppCompatImageButton backButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatImageButton searchButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      AppCompatImageButton moreButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatImageButton saveButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageButton shareButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      RelativeLayout pageLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (pageLayout == null) {
        break missingId;
      }

      // inputLayout has to be present for bind to succeed, but it gets no field and is not passed
      // to the constructor.
      id = R.id.inputLayout;
      RelativeLayout inputLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.pageInput;
      AppCompatEditText pageInput = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (pageInput == null) {
        break missingId;
      }

      // The ID pageText here feeds the field pageCountText.
      id = R.id.pageText;
      AppCompatTextView pageCountText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pageCountText == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewAnimator viewSwitcher = (ViewAnimator) ViewFinder.findChildViewById(id, rootView);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The root cast comes after all 14 lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child is found.
      return new ViewerTopBarBinding((RelativeLayout) rootView, backButton, searchButton, moreButton,
          saveButton, shareButton, closeButton, toolbarLayout, searchLayout, pageLayout, searchInput,
          pageInput, pageCountText, viewSwitcher);
    }
    // The message carries the package-qualified name from getResourceName; a missing viewSwitcher,
    // for example, is reported by its id/viewSwitcher entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
