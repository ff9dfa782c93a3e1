/*
 * Binds the dialog_progress layout, a LinearLayout root with one text view under
 * R.id.txt_progress; inflate builds it without a parent, and bind either returns the holder or
 * throws naming the missing id.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class DialogProgressBinding implements BindingHolder {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView progressText;

  /**
   * Stores both views unchecked; bind calls this only after the lookup returned non-null.
   */
  public DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_progress, null, false));
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_progress;
      TextView progressText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (progressText == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a missing text view is reported before a wrong
      // root type is detected.
      return new DialogProgressBinding((LinearLayout) rootView, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
