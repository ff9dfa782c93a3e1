/*
 * Binds the activity_pdf_viewer layout, keeping a floating action button, a PDFView and a
 * TopBarViewer alongside the RelativeLayout root. bind looks up fab, op_panel, searchResultPanel,
 * pdf_view and top_bar in that order and returns a holder only when every lookup returns a view.
 * Otherwise it throws with the name of the first absent ID. getRoot returns the stored root.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rendanex.zalrorio.ui.view.TopBarViewer;
import com.rendanex.zalrorio.R;

public final class ActivityPdfViewerBinding implements BindingHolder {
  public final RelativeLayout rootView;

  public final FloatingActionButton fab;

  /**
   * The PDF rendering view, found under R.id.pdf_view and cast to the PDFView class from the
   * barteksc pdfviewer library.
   */
  public final PDFView pdfView;

  public final TopBarViewer topBar;

  public ActivityPdfViewerBinding(RelativeLayout rootView,
      FloatingActionButton fab, PDFView pdfView, TopBarViewer topBar) {
    this.rootView = rootView;
    this.fab = fab;
    this.pdfView = pdfView;
    this.topBar = topBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent, and the caller attaches the root it gets back.
    return bind(inflater.inflate(R.layout.activity_pdf_viewer, null, false));
  }

  public static ActivityPdfViewerBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(id, rootView);
      if (fab == null) {
        break missingId;
      }

      id = R.id.op_panel;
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

      // The two fragment panels are checked before the PDF view, so a layout missing both a panel
      // and the PDF view reports the panel.
      id = R.id.pdf_view;
      PDFView pdfView = (PDFView) ViewFinder.findChildViewById(id, rootView);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBarViewer topBar = (TopBarViewer) ViewFinder.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root must be a RelativeLayout or
      // this cast throws.
      return new ActivityPdfViewerBinding((RelativeLayout) rootView, fab, pdfView, topBar);
    }
    // getResourceName throws Resources.NotFoundException if id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
