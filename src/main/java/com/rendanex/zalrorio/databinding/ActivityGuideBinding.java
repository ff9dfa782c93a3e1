/*
 * Gives typed access to the activity_guide layout's RelativeLayout root and four of its views.
 * inflate builds the layout and passes the root to bind. bind looks up ads_native, btn_next, name
 * and view_pager in that order, stores each view it finds, and throws on the first that is absent.
 * getRoot returns the stored root.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.zalrorio.R;

public final class ActivityGuideBinding implements BindingHolder {
  public final RelativeLayout rootView;

  public final NativeBanner banner;

  public final AppCompatImageButton button;

  public final AppCompatTextView textView;

  public final ViewPager2 viewPager;

  public ActivityGuideBinding(RelativeLayout rootView, NativeBanner banner,
      AppCompatImageButton button, AppCompatTextView textView,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.button = button;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller attaches it, usually through getRoot.
    return bind(inflater.inflate(R.layout.activity_guide, null, false));
  }

  public static ActivityGuideBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Because checks stop at the first failure, if both ads_native and view_pager are absent
      // only ads_native is reported.
      id = R.id.ads_native;
      NativeBanner banner = (NativeBanner) ViewFinder.findChildViewById(id, rootView);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatImageButton button = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Each argument is the view found by the check at the same position above. A root that is
      // not a RelativeLayout fails here with ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, banner, button, textView,
          viewPager);
    }
    // id names the lookup that failed. For example, if the pager is absent, the message carries a
    // resource name ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
