/*
 * Binds the dialog_install_scan layout to a holder for its install button and image view under a
 * RelativeLayout root. inflate creates the detached tree and bind resolves the button first and
 * the image second, throwing with the resource name of whichever is missing first.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class DialogInstallScanBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton installButton;

  /**
   * Filled from the view with id R.id.image.
   */
  @NonNull
  public final AppCompatImageView iconView;

  public DialogInstallScanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton installButton, @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.installButton = installButton;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallScanBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_install_scan, null, false));
  }

  @NonNull
  public static DialogInstallScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_install;
      AppCompatButton installButton =
          (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      return new DialogInstallScanBinding((RelativeLayout) rootView, installButton, iconView);
    }
    // Reached only after a break, so id is the lookup that failed. For example, with the button
    // present but no image, the message ends with the name of R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
