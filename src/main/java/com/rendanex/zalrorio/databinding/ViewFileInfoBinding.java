/*
 * Binds view_file_info, a RelativeLayout holding an icon image and two text views, and keeps all
 * three as final fields alongside the root. bind looks them up in the order icon, name, detail and
 * throws a NullPointerException naming the first one absent. inflate creates a detached tree and
 * hands it to bind.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.zalrorio.R;

public final class ViewFileInfoBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * The two text parameters share a type, so swapping them in a call would compile but mix up name
   * and detail.
   */
  public ViewFileInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView detailText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached, which leaves adding it to
    // a container to the caller.
    return bind(inflater.inflate(R.layout.view_file_info, null, false));
  }

  @NonNull
  public static ViewFileInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.detailText;
      AppCompatTextView detailText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (detailText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a wrong root type surfaces as
      // ClassCastException only when all three children exist.
      return new ViewFileInfoBinding((RelativeLayout) rootView, iconImage, nameText, detailText);
    }
    // id still holds the last ID tried, so a missing detail view yields the resource name of
    // R.id.detailText in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
