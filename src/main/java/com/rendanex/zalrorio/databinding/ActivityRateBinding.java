/*
 * Binds the activity_rate layout and holds only its RelativeLayout root. bind still requires two
 * child IDs, ads_native and name, and throws with the name of the first one whose lookup returns
 * null. inflate builds the layout without a parent and passes it to bind.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.zalrorio.R;

public final class ActivityRateBinding implements BindingHolder {
  public final RelativeLayout rootView;

  /**
   * The only field is the root, so callers reach child views through getRoot.
   */
  public ActivityRateBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityRateBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_rate, null, false));
  }

  public static ActivityRateBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ads_native;
      NativeBanner adsView = (NativeBanner) ViewFinder.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView feedback = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (feedback == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. Otherwise ClassCastException is
      // thrown here.
      return new ActivityRateBinding((RelativeLayout) rootView);
    }
    // For example, a layout without the name view produces a message ending in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
