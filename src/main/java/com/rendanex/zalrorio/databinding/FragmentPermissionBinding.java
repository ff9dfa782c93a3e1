package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatButton;

import com.rendanex.zalrorio.R;

/**
 * Binding for the fragment_permission layout. The root is itself a ViewAnimator, so rootView and
 * contentAnimator refer to the same object.
 */
public final class FragmentPermissionBinding implements BindingHolder {

  public final ViewAnimator rootView;

  public final AppCompatButton actionButton;

  public final ViewAnimator contentAnimator;

  public FragmentPermissionBinding(ViewAnimator rootView, AppCompatButton actionButton,
      ViewAnimator contentAnimator) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentAnimator = contentAnimator;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentPermissionBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_permission, null, false));
  }

  /**
   * actionButton and permission must both be present. The permission layout is checked but not
   * stored. rootView must be a ViewAnimator.
   */
  public static FragmentPermissionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewFinder.find(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.permission;
      LinearLayout permission = (LinearLayout) ViewFinder.find(id, rootView);
      if (permission == null) {
        break missingId;
      }

      // No lookup is needed here because the animator is the root view. The same cast is applied
      // twice, once for each field.
      ViewAnimator contentAnimator = (ViewAnimator) rootView;
      return new FragmentPermissionBinding((ViewAnimator) rootView, actionButton, 
          contentAnimator);
    }
    // This runs only after a failed lookup, and id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
