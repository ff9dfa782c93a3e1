/*
 * Binds the item_search_content layout, whose root is a CardView, and exposes only that root. bind
 * demands that the children with IDs highlightText and pageText exist and throws a
 * NullPointerException naming the first absent one. inflate builds a detached tree and passes it
 * through the same check.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.ui.view.HighLightTextView;

public final class ItemSearchContentBinding implements BindingHolder {
  @NonNull
  public final CardView rootView;

  /**
   * The constructor does no checking of its own, so a binding made without bind carries no
   * guarantee about the children.
   */
  public ItemSearchContentBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_search_content, null, false));
  }

  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Both children must be found and pass their casts, but the binding holds neither, so callers
    // reach them through the root.
    missingId: {
      id = R.id.highlightText;
      HighLightTextView highlightText = (HighLightTextView) ViewFinder.findChildViewById(id, rootView);
      if (highlightText == null) {
        break missingId;
      }

      id = R.id.pageText;
      AppCompatTextView pageText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pageText == null) {
        break missingId;
      }

      // Casting after the lookups means a non-CardView root fails only once both children are
      // confirmed.
      return new ItemSearchContentBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
