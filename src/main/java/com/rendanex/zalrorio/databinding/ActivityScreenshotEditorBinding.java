/*
 * Binds the activity_screenshot_editor layout, keeping nine child views and the RelativeLayout
 * root. bind checks thirteen IDs in a fixed order, starting with ads_view and ending with
 * photo_view, and throws on the first one whose lookup returns null. Many found views go to fields
 * whose names differ from their IDs, so the link between a field and its ID is only its position
 * in the constructor call.
 */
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
import com.rendanex.zalrorio.R;

public final class ActivityScreenshotEditorBinding implements BindingHolder {
  public final RelativeLayout rootView;

  /**
   * Holds the view found under R.id.tool_item_crop.
   */
  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView saveText;

  public final AppCompatImageView backIcon;

  public final AppCompatTextView shareText;

  public final AppCompatTextView deleteText;

  public final AppCompatImageView editIcon;

  /**
   * Holds the LinearLayout found under R.id.tool_bar_items.
   */
  public final LinearLayout toolbar;

  public final PhotoView photoView;

  /**
   * Apart from the root, the toolbar and the photo view, the constructor takes five text views and
   * two image views. Swapping two arguments of the same type compiles and silently rebinds the
   * fields.
   */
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
    // Inflated without a parent, so the caller attaches the returned root.
    return bind(inflater.inflate(R.layout.activity_screenshot_editor, null, false));
  }

  public static ActivityScreenshotEditorBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ads_view;
      // The cast uses Banner, not NativeBanner. It must match the view type declared in this
      // layout, or a ClassCastException is thrown.
      Banner adsView = (Banner) ViewFinder.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.tool_item_crop;
      AppCompatTextView cropItem = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (cropItem == null) {
        break missingId;
      }

      id = R.id.tool_item_draw;
      AppCompatTextView drawItem = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (drawItem == null) {
        break missingId;
      }

      id = R.id.tool_item_text;
      AppCompatTextView textItem = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      AppCompatImageView redoButton = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView saveButton = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView shareButton = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      AppCompatImageView undoButton = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.tool_bar_items;
      LinearLayout toolBarItems = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolBarItems == null) {
        break missingId;
      }

      id = R.id.content_container;
      // Both fragment containers must be present, and content_container is checked first. A layout
      // missing both reports content_container.
      FragmentContainerView contentContainer = (FragmentContainerView) ViewFinder.findChildViewById(id,
          rootView);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.editor_container;
      FragmentContainerView editorContainer =
          (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (editorContainer == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      RelativeLayout navigationView = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // The cast is to PhotoView from the chrisbanes photoview library. This is the last check, so
      // every other ID has already been found when it runs.
      PhotoView photoView = (PhotoView) ViewFinder.findChildViewById(id, rootView);
      if (photoView == null) {
        break missingId;
      }

      // Arguments map by position: cropItem to titleText, drawItem to descriptionText, textItem to
      // saveText, redoButton to backIcon, saveButton to shareText, shareButton to deleteText,
      // undoButton to editIcon, toolBarItems to toolbar.
      return new ActivityScreenshotEditorBinding((RelativeLayout) rootView, cropItem, drawItem,
          textItem, redoButton, saveButton, shareButton, undoButton, toolBarItems, photoView);
    }
    // id holds whichever of the thirteen IDs failed first. getResourceName throws
    // Resources.NotFoundException if that ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
