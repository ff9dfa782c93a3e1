/*
 * Binds the dialog_file_content layout to a holder for seven of its views under a RelativeLayout
 * root. inflate creates the view tree without a parent and hands it to bind. bind looks up three
 * buttons, a button container, an edit field and two text views in a fixed order. A null lookup
 * stops the sequence and raises a NullPointerException carrying that view's resource name;
 * otherwise the constructor receives every view.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class DialogFileContentBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the image button with id R.id.btn_copy.
   */
  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * Holds the button with id R.id.btn_get_content.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Holds the image button with id R.id.btn_share.
   */
  @NonNull
  public final AppCompatImageButton actionImageButton;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Holds the edit field with id R.id.edt_content.
   */
  @NonNull
  public final AppCompatEditText fileNameInput;

  /**
   * Holds the text view with id R.id.txt_content_title.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the text view with id R.id.txt_content.
   */
  @NonNull
  public final AppCompatTextView contentText;

  public DialogFileContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatImageButton actionImageButton, @NonNull LinearLayout buttonContainer,
      @NonNull AppCompatEditText fileNameInput, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView contentText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.actionImageButton = actionImageButton;
    this.buttonContainer = buttonContainer;
    this.fileNameInput = fileNameInput;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_file_content, null, false));
  }

  @NonNull
  public static DialogFileContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Field names and ids differ here, so follow the id when changing the layout. For example,
    // removing btn_share makes bind throw with that name, although the field it feeds is
    // actionImageButton.
    missingId: {
      id = R.id.btn_copy;
      AppCompatImageButton closeButton =
          (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_get_content;
      AppCompatButton confirmButton =
          (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton actionImageButton =
          (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (actionImageButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.edt_content;
      AppCompatEditText fileNameInput =
          (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (fileNameInput == null) {
        break missingId;
      }

      id = R.id.txt_content_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView contentText =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      // All seven lookups succeeded to reach this line. Two parameters are AppCompatImageButton
      // and two are AppCompatTextView, so a swapped argument among them would still compile; the
      // order must follow the constructor's parameter list.
      return new DialogFileContentBinding((RelativeLayout) rootView, closeButton, confirmButton,
          actionImageButton, buttonContainer, fileNameInput, titleText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
