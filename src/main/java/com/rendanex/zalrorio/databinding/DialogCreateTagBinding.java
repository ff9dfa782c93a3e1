/*
 * Binds the dialog_create_tag layout to a holder for its create button and tag name input. inflate
 * creates the detached tree and bind resolves the two ids in order, so if both are absent the
 * error names only R.id.btn_create_tag.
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

import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class DialogCreateTagBinding implements BindingHolder {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText tagNameInput;

  /**
   * Stores the views as given without checking them; bind reaches this constructor only after both
   * lookups returned non-null.
   */
  public DialogCreateTagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatEditText tagNameInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.tagNameInput = tagNameInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_create_tag, null, false));
  }

  @NonNull
  public static DialogCreateTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_create_tag;
      AppCompatButton confirmButton =
          (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edt_tag_name;
      AppCompatEditText tagNameInput =
          (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (tagNameInput == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root is cast to LinearLayout, so a
      // layout whose root is another type fails here with a ClassCastException.
      return new DialogCreateTagBinding((LinearLayout) rootView, confirmButton, tagNameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
