/*
 * Binds the dialog_password layout: inflate creates its view tree with no parent, and bind looks
 * up the confirm button, the password field and the message text in that order. It returns a
 * holder with the three views and the LinearLayout root. The first missing id ends the lookups and
 * is named in the NullPointerException.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class DialogPasswordBinding implements BindingHolder {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Typed as AppCompatEditText, so the view under R.id.edt_password must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatTextView messageText;

  public DialogPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatEditText passwordInput,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.passwordInput = passwordInput;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_password, null, false));
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so after a break the error path reads the id that
    // just failed rather than an earlier one.
    missingId: {
      id = R.id.btn_confirm_password;
      AppCompatButton confirmButton =
          (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edt_password;
      AppCompatEditText passwordInput =
          (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.txt_password_message;
      AppCompatTextView messageText =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      return new DialogPasswordBinding((LinearLayout) rootView, confirmButton, passwordInput,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
