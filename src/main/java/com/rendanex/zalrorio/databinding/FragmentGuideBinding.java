package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.zalrorio.R;

/**
 * Binding for the fragment_guide layout. guideImage and guideText are exposed as imageView and
 * textView.
 */
public final class FragmentGuideBinding implements BindingHolder {

  public final RelativeLayout rootView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public FragmentGuideBinding(RelativeLayout rootView, AppCompatImageView imageView,
      AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentGuideBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_guide, null, false));
  }

  /**
   * Both guide views must exist, and rootView must be a RelativeLayout. A missing view throws
   * NullPointerException naming its resource.
   */
  public static FragmentGuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideImage;
      AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.guideText;
      AppCompatTextView textView = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (textView == null) {
        break missingId;
      }

      return new FragmentGuideBinding((RelativeLayout) rootView, imageView, textView);
    }
    // id holds the last ID looked up, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
