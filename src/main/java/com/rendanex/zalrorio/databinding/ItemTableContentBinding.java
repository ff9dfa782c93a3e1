/*
 * Binds item_table_content, whose root is a RelativeLayout, while exposing only that root. bind
 * requires children with IDs highlightPositionText and positionText, both AppCompatTextView, and
 * throws a NullPointerException naming the first missing one. inflate creates a detached tree and
 * runs it through bind.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.zalrorio.R;

public final class ItemTableContentBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  public ItemTableContentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_table_content, null, false));
  }

  @NonNull
  public static ItemTableContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides the error text: if both children are absent, only
      // highlightPositionText is named.
      id = R.id.highlightPositionText;
      AppCompatTextView highlightPositionText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (highlightPositionText == null) {
        break missingId;
      }

      id = R.id.positionText;
      AppCompatTextView positionText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (positionText == null) {
        break missingId;
      }

      // Only the root is passed on, so code needing the two text views must find them under
      // getRoot().
      return new ItemTableContentBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
