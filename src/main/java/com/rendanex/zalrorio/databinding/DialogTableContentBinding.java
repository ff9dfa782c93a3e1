/*
 * Binds the dialog_table_content layout to a holder for its RelativeLayout root and the recycler
 * view found under R.id.recyclerView. inflate creates the parentless tree and bind throws with the
 * resource name if the recycler view is absent.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class DialogTableContentBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogTableContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is detached and its layout_ attributes are not applied
    // until it is added to a parent.
    return bind(inflater.inflate(R.layout.dialog_table_content, null, false));
  }

  @NonNull
  public static DialogTableContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogTableContentBinding((RelativeLayout) rootView, recyclerView);
    }
    // Reached only through the break, with id still set to R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
