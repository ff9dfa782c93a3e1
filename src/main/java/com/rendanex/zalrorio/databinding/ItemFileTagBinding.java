package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.ui.view.FileInfoView;

/**
 * Binding for the item_file_tag layout, with a CardView root. Six child views are required, but
 * only the root is kept.
 */
public final class ItemFileTagBinding implements BindingHolder {

  public final CardView rootView;

  public ItemFileTagBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFileTagBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_file_tag, null, false));
  }

  /**
   * Four FileInfoView children, an image and a text view must all be found, and the first one
   * missing aborts the bind. The root must be a CardView.
   */
  public static ItemFileTagBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fileInfoView;
      FileInfoView fileInfoView = (FileInfoView) ViewFinder.find(id, rootView);
      if (fileInfoView == null) {
        break missingId;
      }

      id = R.id.fileInfoView1;
      FileInfoView fileInfoView1 = (FileInfoView) ViewFinder.find(id, rootView);
      if (fileInfoView1 == null) {
        break missingId;
      }

      id = R.id.fileInfoView2;
      FileInfoView fileInfoView2 = (FileInfoView) ViewFinder.find(id, rootView);
      if (fileInfoView2 == null) {
        break missingId;
      }

      id = R.id.fileInfoView3;
      FileInfoView fileInfoView3 = (FileInfoView) ViewFinder.find(id, rootView);
      if (fileInfoView3 == null) {
        break missingId;
      }

      // The emptyText ID is cast to AppCompatImageView here. A layout that puts a different view
      // type under this ID makes the cast throw ClassCastException instead of reporting a missing
      // view.
      id = R.id.emptyText;
      AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (textView == null) {
        break missingId;
      }

      return new ItemFileTagBinding((CardView) rootView);
    }
    // id names the first missing view, in order from fileInfoView through textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
