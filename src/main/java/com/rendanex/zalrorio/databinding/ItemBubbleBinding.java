package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.rendanex.zalrorio.R;

/**
 * Binding for the item_bubble layout. Only the root RelativeLayout is kept.
 */
public final class ItemBubbleBinding implements BindingHolder {

  public final RelativeLayout rootView;

  public ItemBubbleBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemBubbleBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_bubble, null, false));
  }

  /**
   * The face view is required to exist even though the binding does not store it. Its absence
   * throws an exception naming face.
   */
  public static ItemBubbleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.face;
      AppCompatImageView face = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (face == null) {
        break missingId;
      }

      return new ItemBubbleBinding((RelativeLayout) rootView);
    }
    // Only one ID is looked up, so id is always R.id.face here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
