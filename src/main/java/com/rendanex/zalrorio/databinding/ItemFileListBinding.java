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
 * Binding for the item_file_list layout. It checks the same IDs as ItemFileGridBinding but
 * inflates a different layout.
 */
public final class ItemFileListBinding implements BindingHolder {

  public final CardView rootView;

  public ItemFileListBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFileListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_file_list, null, false));
  }

  /**
   * face, nameView and textView1 are required children and are not stored. The root must be a
   * CardView.
   */
  public static ItemFileListBinding bind(View rootView) {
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

      return new ItemFileListBinding((CardView) rootView);
    }
    // id holds the ID of the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
