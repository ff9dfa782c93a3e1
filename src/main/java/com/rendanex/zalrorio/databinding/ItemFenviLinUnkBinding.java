package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.zalrorio.R;

/**
 * Binding for the item_file_cat_unk layout. It has the same root as ItemFenviLinBinding but also
 * requires a label view.
 */
public final class ItemFenviLinUnkBinding implements BindingHolder {

  public final RelativeLayout rootView;

  public ItemFenviLinUnkBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFenviLinUnkBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_file_cat_unk, null, false));
  }

  /**
   * imageView, label and textView must all exist under the root, in that order. None of them is
   * stored, and rootView must be a RelativeLayout.
   */
  public static ItemFenviLinUnkBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView name = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (textView == null) {
        break missingId;
      }

      return new ItemFenviLinUnkBinding((RelativeLayout) rootView);
    }
    // id names the first of the three IDs whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
