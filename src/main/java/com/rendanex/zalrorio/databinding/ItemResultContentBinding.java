package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.ui.view.HighLightTextView;

/**
 * Binding for the item_result_content layout. It exposes a single highlight-capable text view
 * inside a CardView root.
 */
public final class ItemResultContentBinding implements BindingHolder {

  public final CardView rootView;

  public final HighLightTextView contentView;

  public ItemResultContentBinding(CardView rootView, HighLightTextView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemResultContentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_result_content, null, false));
  }

  /**
   * contentText must exist and be a HighLightTextView, and rootView must be a CardView. A missing
   * view throws an exception naming contentText.
   */
  public static ItemResultContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contentText;
      HighLightTextView contentView = (HighLightTextView) ViewFinder.find(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      return new ItemResultContentBinding((CardView) rootView, contentView);
    }
    // With only one lookup, id is always R.id.contentText at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
