package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.zalrorio.R;

/**
 * Binding for the fragment_file_viewer_op layout. It holds the root plus the views callers use,
 * and is built only through bind, which fails fast if any required view is absent.
 */
public final class FragmentFileViewerOpBinding implements BindingHolder {

  public final RelativeLayout rootView;

  public final AppCompatImageButton button;

  public final RecyclerView recyclerView;

  public final TagContainerLayout tagContainer;

  public final AppCompatTextView nameView;

  public final AppCompatTextView sizeView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView pathView;

  public FragmentFileViewerOpBinding(RelativeLayout rootView, AppCompatImageButton button,
      RecyclerView recyclerView, TagContainerLayout tagContainer, AppCompatTextView nameView,
      AppCompatTextView sizeView, AppCompatTextView dateView, AppCompatTextView pathView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.tagContainer = tagContainer;
    this.nameView = nameView;
    this.sizeView = sizeView;
    this.dateView = dateView;
    this.pathView = pathView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The inflater gets no parent and false for attach, so the root comes back unattached and the
   * caller must add it to a container itself.
   */
  public static FragmentFileViewerOpBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_file_viewer_op, null, false));
  }

  /**
   * Every listed ID must be found under rootView. The first one missing is named in the thrown
   * exception. rootView must be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  public static FragmentFileViewerOpBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.ad;
      // The ad, scrollView and preview lookups are required to succeed, but those views are not
      // kept in the binding.
      NativeBanner ad = (NativeBanner) ViewFinder.find(id, rootView);
      if (ad == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatImageButton button = (AppCompatImageButton) ViewFinder.find(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.find(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewFinder.find(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      TagContainerLayout tagContainer = (TagContainerLayout) ViewFinder.find(id, rootView);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.sizeView;
      AppCompatTextView sizeView = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (sizeView == null) {
        break missingId;
      }

      id = R.id.dateView;
      AppCompatTextView dateView = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.pathView;
      AppCompatTextView pathView = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (pathView == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatTextView preview = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (preview == null) {
        break missingId;
      }

      return new FragmentFileViewerOpBinding((RelativeLayout) rootView, button, recyclerView,
          tagContainer, nameView, sizeView, dateView, pathView);
    }
    // This is reached only by a break, and id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
