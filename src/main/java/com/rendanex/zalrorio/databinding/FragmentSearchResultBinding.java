package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.zalrorio.R;

/**
 * Binding for the fragment_search_result layout. The list uses the recyclerView ID and is exposed
 * under the name resultList.
 */
public final class FragmentSearchResultBinding implements BindingHolder {

  public final RelativeLayout rootView;

  public final RecyclerView resultList;

  public final AppCompatTextView emptyText;

  public FragmentSearchResultBinding(RelativeLayout rootView, RecyclerView resultList,
      AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.resultList = resultList;
    this.emptyText = emptyText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSearchResultBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_search_result, null, false));
  }

  /**
   * recyclerView and emptyText must both be found, and rootView must be a RelativeLayout. If
   * either is absent, the first one missing is named in the thrown exception.
   */
  public static FragmentSearchResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView resultList = (RecyclerView) ViewFinder.find(id, rootView);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding((RelativeLayout) rootView, resultList, emptyText);
    }
    // id is the ID of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
