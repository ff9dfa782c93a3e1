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

/**
 * Holds the views of one inflated dialog layout; bind fails fast if any required child is absent.
 */
@SuppressWarnings("deprecation")
public final class DialogPasswordBinding implements BindingHolder {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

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
    // Inflated with no parent, so the caller must attach the returned root itself.
    return bind(inflater.inflate(2131492932, null, false));
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296412;
      AppCompatButton confirmButton =
          (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131296519;
      AppCompatEditText passwordInput =
          (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131296921;
      AppCompatTextView messageText =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogPasswordBinding((LinearLayout) rootView, confirmButton, passwordInput,
          messageText);
    }
    // Reached only through a break, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
