/*
 * Binds the dialog_exit layout, whose root must be a LinearLayout, to a holder with its exit,
 * cancel and more buttons and a NativeBanner. inflate builds the tree with no parent and bind
 * resolves the four ids in that order. The first lookup that returns null ends the sequence and is
 * reported in a NullPointerException by resource name.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class DialogExitBinding implements BindingHolder {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton exitButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton moreButton;

  /**
   * The banner view found under R.id.native_banner; it is required, so a layout without it cannot
   * be bound.
   */
  @NonNull
  public final NativeBanner adBanner;

  public DialogExitBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton exitButton,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton moreButton,
      @NonNull NativeBanner adBanner) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.cancelButton = cancelButton;
    this.moreButton = moreButton;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_exit, null, false));
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the error message: whichever lookup fails first is the one named. For
    // example, a layout lacking both the more button and the banner reports btn_more_exitDialog.
    missingId: {
      id = R.id.btn_exit_exitDialog;
      AppCompatButton exitButton = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel_exitDialog;
      AppCompatButton cancelButton = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_more_exitDialog;
      AppCompatButton moreButton = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.native_banner;
      NativeBanner adBanner = (NativeBanner) ViewFinder.findChildViewById(id, rootView);
      if (adBanner == null) {
        break missingId;
      }

      return new DialogExitBinding((LinearLayout) rootView, exitButton, cancelButton, moreButton,
          adBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
