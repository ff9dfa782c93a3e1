/*
 * Binds the activity_office_viewer layout, keeping a floating action button, an inner
 * RelativeLayout and a TopBarViewer alongside the root. bind checks five IDs in order (fab,
 * op_panel, searchResultPanel, root_layout and top_bar) and builds the holder only when every
 * lookup returns a view. The first missing ID becomes the exception message.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rendanex.zalrorio.ui.view.TopBarViewer;
import com.rendanex.zalrorio.R;

public final class ActivityOfficeViewerBinding implements BindingHolder {
  public final RelativeLayout rootView;

  public final FloatingActionButton fab;

  /**
   * Found under R.id.root_layout. rootView, by contrast, is the view that bind received.
   */
  public final RelativeLayout layout;

  public final TopBarViewer topBar;

  public ActivityOfficeViewerBinding(RelativeLayout rootView,
      FloatingActionButton fab, RelativeLayout layout,
      TopBarViewer topBar) {
    this.rootView = rootView;
    this.fab = fab;
    this.layout = layout;
    this.topBar = topBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityOfficeViewerBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the returned root is not attached to any view hierarchy.
    return bind(inflater.inflate(R.layout.activity_office_viewer, null, false));
  }

  public static ActivityOfficeViewerBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(id, rootView);
      if (fab == null) {
        break missingId;
      }

      id = R.id.op_panel;
      // Both panels share the FragmentContainerView type and are checked back to back. If op_panel
      // is missing, searchResultPanel is never looked up.
      FragmentContainerView opPanel = (FragmentContainerView) ViewFinder.findChildViewById(id,
          rootView);
      if (opPanel == null) {
        break missingId;
      }

      id = R.id.searchResultPanel;
      FragmentContainerView searchResultPanel = (FragmentContainerView) ViewFinder.findChildViewById(id,
          rootView);
      if (searchResultPanel == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (layout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBarViewer topBar = (TopBarViewer) ViewFinder.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The argument order follows the constructor: fab, then the root_layout view, then the top
      // bar.
      return new ActivityOfficeViewerBinding((RelativeLayout) rootView, fab, layout,
          topBar);
    }
    // The message names the failed ID. For example, a layout without a top bar yields a name
    // ending in id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
