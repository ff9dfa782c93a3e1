package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.rendanex.zalrorio.R;

/**
 * Binding for the item_color layout, with a CardView root. colorView holds the view found under
 * the select ID.
 */
public final class ItemColorBinding implements BindingHolder {

  public final CardView rootView;

  public final View colorView;

  public ItemColorBinding(CardView rootView, View colorView) {
    this.rootView = rootView;
    this.colorView = colorView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemColorBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_color, null, false));
  }

  /**
   * Both iconView and select must be present. iconView is checked but not kept, and rootView must
   * be a CardView.
   */
  public static ItemColorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewFinder.find(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.select;
      // This is looked up as a plain View, so any view type under this ID is accepted.
      View select = ViewFinder.find(id, rootView);
      if (select == null) {
        break missingId;
      }

      return new ItemColorBinding((CardView) rootView, select);
    }
    // id is iconView or select, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
