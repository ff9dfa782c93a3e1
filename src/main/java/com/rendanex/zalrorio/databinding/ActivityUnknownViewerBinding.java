/*
 * Wraps the activity_unknown_viewer layout: inflate creates the detached view tree and bind
 * resolves five child ids in a fixed order. bind returns a holder exposing the root, the recycler
 * view and the message text, or throws a NullPointerException that names the first missing id. The
 * back button, the inner card and the R.id.name view are checked for presence only.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class ActivityUnknownViewerBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView messageText;

  public ActivityUnknownViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnknownViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_unknown_viewer, null, false));
  }

  @NonNull
  public static ActivityUnknownViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one shared failure path: every null lookup breaks out of it and
    // skips the return, so the code after the block runs only when some view is missing.
    missingId: {
      id = R.id.btn_back;
      AppCompatButton backButton = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.card_inner;
      CardView innerLayout = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_message;
      AppCompatTextView messageText =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      // This fifth lookup must also succeed; if R.id.name is absent, bind throws even though the
      // other four views were found.
      id = R.id.name;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityUnknownViewerBinding((RelativeLayout) rootView, recyclerView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
