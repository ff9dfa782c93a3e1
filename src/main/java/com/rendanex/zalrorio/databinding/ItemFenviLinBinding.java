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
 * Binding for the item_file_cat layout. Only the root RelativeLayout is exposed to callers.
 */
public final class ItemFenviLinBinding implements BindingHolder {

  public final RelativeLayout rootView;

  public ItemFenviLinBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFenviLinBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_file_cat, null, false));
  }

  /**
   * imageView and textView are required children but are not stored. Callers must look them up
   * again if they need them. rootView must be a RelativeLayout.
   */
  public static ItemFenviLinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (textView == null) {
        break missingId;
      }

      return new ItemFenviLinBinding((RelativeLayout) rootView);
    }
    // id is imageView or textView, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
