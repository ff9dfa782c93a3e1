/*
 * Binds the dialog_alert layout: inflate builds a parentless view tree and bind looks up the OK
 * button, the cancel button, the title text and the message text in that order. It returns a
 * holder with all four plus the LinearLayout root. The first id that cannot be found stops the
 * lookups and is reported by its resource name in a NullPointerException.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class DialogAlertBinding implements BindingHolder {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id R.id.name.
   */
  @NonNull
  public final TextView messageText;

  public DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull Button cancelButton, @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_alert, null, false));
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button confirmButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button cancelButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView titleText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The message field comes from R.id.name, not from a message-named id, so renaming that id
      // in the layout makes this lookup fail.
      id = R.id.name;
      TextView messageText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      return new DialogAlertBinding((LinearLayout) rootView, confirmButton, cancelButton, titleText,
          messageText);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
