/*
 * Binds the activity_welcome layout, whose root must be a LinearLayout, to a holder for its single
 * welcome text view; inflate creates the tree without a parent and bind performs the one id
 * lookup, throwing with the resource name if it fails.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class ActivityWelcomeBinding implements BindingHolder {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView welcomeText;

  public ActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView welcomeText) {
    this.rootView = rootView;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_welcome, null, false));
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup the labeled block still keeps the shape shared by every binding here:
    // break on null, then fall through to the error with id set to the failed lookup.
    missingId: {
      id = R.id.txt_welcome;
      AppCompatTextView welcomeText =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (welcomeText == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((LinearLayout) rootView, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
