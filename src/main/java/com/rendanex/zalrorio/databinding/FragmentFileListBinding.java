/*
 * Binds the fragment_file_list layout to a holder for its recycler view and the text view under
 * R.id.emptyText, with a RelativeLayout root. inflate creates the detached tree and bind resolves
 * R.id.recyclerView, then R.id.emptyText, throwing with the name of the first one missing.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class FragmentFileListBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view under R.id.recyclerView; the field name differs from the id, so search by
   * the id when editing the layout.
   */
  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final AppCompatTextView emptyText;

  public FragmentFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fileRecyclerView, @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.fileRecyclerView = fileRecyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_file_list, null, false));
  }

  @NonNull
  public static FragmentFileListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView fileRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentFileListBinding((RelativeLayout) rootView, fileRecyclerView, emptyText);
    }
    // Only reached through a break. For example, with the recycler view present and no emptyText,
    // id still holds R.id.emptyText and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
