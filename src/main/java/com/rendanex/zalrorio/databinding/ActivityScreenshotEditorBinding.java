package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.rendanex.ad.view.Banner;

/**
 * Binding for the screenshot editor; the banner, two fragment containers and navigation layout are
 * required but dropped.
 */
public final class ActivityScreenshotEditorBinding implements BindingHolder {
  public final RelativeLayout rootView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView saveText;

  public final AppCompatImageView backIcon;

  public final AppCompatTextView shareText;

  public final AppCompatTextView deleteText;

  public final AppCompatImageView editIcon;

  public final LinearLayout toolbar;

  public final PhotoView photoView;

  public ActivityScreenshotEditorBinding(RelativeLayout rootView,
      AppCompatTextView titleText, AppCompatTextView descriptionText,
      AppCompatTextView saveText, AppCompatImageView backIcon,
      AppCompatTextView shareText, AppCompatTextView deleteText,
      AppCompatImageView editIcon, LinearLayout toolbar,
      PhotoView photoView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.saveText = saveText;
    this.backIcon = backIcon;
    this.shareText = shareText;
    this.deleteText = deleteText;
    this.editIcon = editIcon;
    this.toolbar = toolbar;
    this.photoView = photoView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityScreenshotEditorBinding inflate(LayoutInflater inflater) {
    // Root is inflated detached from any parent.
    return bind(inflater.inflate(2131492899, null, false));
  }

  /**
   * Thirteen views are checked in order; the first missing one names the ID in the exception.
   */
  public static ActivityScreenshotEditorBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = 2131296350;
      // Uses the Banner type under the same ID that is a NativeBanner in other layouts; each cast
      // depends only on the layout inflated here.
      Banner adsView = (Banner) ViewFinder.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = 2131296378;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296388;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131296391;
      AppCompatTextView saveText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (saveText == null) {
        break missingId;
      }

      id = 2131296413;
      AppCompatImageView backIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131296415;
      AppCompatTextView shareText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (shareText == null) {
        break missingId;
      }

      id = 2131296419;
      AppCompatTextView deleteText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (deleteText == null) {
        break missingId;
      }

      id = 2131296420;
      AppCompatImageView editIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (editIcon == null) {
        break missingId;
      }

      id = 2131296445;
      LinearLayout toolbar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131296448;
      FragmentContainerView contentContainer = (FragmentContainerView) ViewFinder.findChildViewById(id,
          rootView);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131296458;
      FragmentContainerView editorContainer =
          (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (editorContainer == null) {
        break missingId;
      }

      id = 2131296460;
      RelativeLayout navigationView = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (navigationView == null) {
        break missingId;
      }

      id = 2131296596;
      PhotoView photoView = (PhotoView) ViewFinder.findChildViewById(id, rootView);
      if (photoView == null) {
        break missingId;
      }

      return new ActivityScreenshotEditorBinding((RelativeLayout) rootView, titleText, descriptionText,
          saveText, backIcon, shareText, deleteText, editIcon, toolbar, photoView);
    }
    // id holds the ID from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
