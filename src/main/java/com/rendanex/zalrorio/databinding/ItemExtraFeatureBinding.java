package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.zalrorio.R;

/**
 * Binding for the item_extra_feature layout. Only the root RelativeLayout is exposed.
 */
public final class ItemExtraFeatureBinding implements BindingHolder {

  public final RelativeLayout rootView;

  public ItemExtraFeatureBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemExtraFeatureBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_extra_feature, null, false));
  }

  /**
   * image and name must both be found, though neither is kept. A missing one throws an exception
   * naming it, and a root that is not a RelativeLayout throws ClassCastException.
   */
  public static ItemExtraFeatureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewFinder.find(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (name == null) {
        break missingId;
      }

      return new ItemExtraFeatureBinding((RelativeLayout) rootView);
    }
    // id holds the ID that was absent: image is checked first, then name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
