package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.ui.view.HighLightTextView;

/**
 * Binding for the item_file_grid layout, with a CardView root. It needs the same three child IDs
 * as ItemFileListBinding.
 */
public final class ItemFileGridBinding implements BindingHolder {

  public final CardView rootView;

  public ItemFileGridBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFileGridBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_file_grid, null, false));
  }

  /**
   * face, nameView and textView1 must all be present, and both text views must be
   * HighLightTextView or the cast throws. Only the root is kept.
   */
  public static ItemFileGridBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.face;
      AppCompatImageView face = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (face == null) {
        break missingId;
      }

      id = R.id.nameView;
      HighLightTextView textView = (HighLightTextView) ViewFinder.find(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      HighLightTextView textView1 = (HighLightTextView) ViewFinder.find(id, rootView);
      if (textView1 == null) {
        break missingId;
      }

      return new ItemFileGridBinding((CardView) rootView);
    }
    // id is the first of face, nameView and textView1 that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
