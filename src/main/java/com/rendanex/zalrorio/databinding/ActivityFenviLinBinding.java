/*
 * Binds the activity_fenvi_lin layout to typed final fields so callers reach its views without
 * repeated lookups. A caller either calls inflate, which inflates the layout and passes the root
 * to bind, or calls bind on a root it already has. bind checks seven child IDs in a fixed order
 * and keeps four of those views plus the root. It throws an exception naming the first ID whose
 * lookup returns null. Once built, the object only holds references, and getRoot returns the same
 * root view each time.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.rendanex.ad.view.NativeBanner;
import com.rendanex.zalrorio.R;

public final class ActivityFenviLinBinding implements BindingHolder {
  /**
   * The root of the inflated layout. bind casts the view it receives to RelativeLayout, so a
   * layout with another root type fails there with ClassCastException, after every lookup has
   * succeeded.
   */
  public final RelativeLayout rootView;

  public final ImageButton firstButton;

  public final ImageButton secondButton;

  public final AppCompatEditText searchText;

  public final TabLayout tabLayout;

  public ActivityFenviLinBinding(RelativeLayout rootView,
      ImageButton firstButton, ImageButton secondButton,
      AppCompatEditText searchText, TabLayout tabLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityFenviLinBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back attached to nothing
    // and the caller must add it, for example with setContentView(binding.getRoot()). Layout
    // parameters declared on the XML root are not applied when there is no parent.
    return bind(inflater.inflate(R.layout.activity_fenvi_lin, null, false));
  }

  public static ActivityFenviLinBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ads_view;
      // The banner and the toolbar and fragment container below must exist, yet none of them is
      // stored in the binding.
      NativeBanner adsView = (NativeBanner) ViewFinder.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.item_list_view;
      ImageButton firstButton = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.item_search;
      ImageButton secondButton = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText searchText = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has returned a view, so a missing view
      // is reported before a wrong root type would be.
      return new ActivityFenviLinBinding((RelativeLayout) rootView, firstButton, secondButton,
          searchText, tabLayout);
    }
    // id still holds the value assigned just before the break, which is the ID whose lookup
    // failed. getResourceName turns it into a package:type/entry name and throws
    // Resources.NotFoundException if the ID is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need not catch it. An inconsistent layout crashes
    // at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
