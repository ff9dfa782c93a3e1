/*
 * Binds the activity_tag_detal layout to typed view references. inflate builds the view tree with
 * no parent and hands it to bind, which looks up three child ids in a fixed order. bind either
 * returns a holder with the RelativeLayout root and the title text view or throws naming the first
 * id it could not find. The ad banner and the fragment container must also be present for bind to
 * succeed, though only the title is kept in a field.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class ActivityTagDetalBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  public ActivityTagDetalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagDetalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root, detached, so
    // the caller must attach it; without a parent the root's layout_ attributes are not applied.
    return bind(inflater.inflate(R.layout.activity_tag_detal, null, false));
  }

  @NonNull
  public static ActivityTagDetalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ads_native;
      NativeBanner adBanner = (NativeBanner) ViewFinder.findChildViewById(id, rootView);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityTagDetalBinding((RelativeLayout) rootView, titleText);
    }
    // Reached only through a break, so id holds the lookup that returned null; for example,
    // R.id.fragment_container when the banner was found but the container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
