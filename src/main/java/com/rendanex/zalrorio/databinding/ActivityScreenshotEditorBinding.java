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
      AppCompatTextView editText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (editText == null) {
        break missingId;
      }

      id = 2131296388;
      AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = 2131296391;
      AppCompatTextView textView21 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131296413;
      AppCompatImageView img1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (img1 == null) {
        break missingId;
      }

      id = 2131296415;
      // Despite the name, img2 is a text view and becomes shareText.
      AppCompatTextView img2 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (img2 == null) {
        break missingId;
      }

      id = 2131296419;
      // img4 is also a text view and becomes deleteText.
      AppCompatTextView img4 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (img4 == null) {
        break missingId;
      }

      id = 2131296420;
      AppCompatImageView img5 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (img5 == null) {
        break missingId;
      }

      id = 2131296445;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131296448;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewFinder.findChildViewById(id,
          rootView);
      if (navHostFragment == null) {
        break missingId;
      }

      id = 2131296458;
      FragmentContainerView navHostFragmentContentMain =
          (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (navHostFragmentContentMain == null) {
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

      // Arguments map by position: editText to titleText, textView to descriptionText, textView21
      // to saveText, img1 to backIcon, img2 to shareText, img4 to deleteText, img5 to editIcon,
      // linearLayout to toolbar.
      return new ActivityScreenshotEditorBinding((RelativeLayout) rootView, editText, textView,
          textView21, img1, img2, img4, img5, linearLayout, photoView);
    }
    // id holds the ID from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
