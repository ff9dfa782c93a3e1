package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.zalrorio.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for the fragment_text layout. It exposes the layer container, the base image (baseImage
 * ID), a RecyclerView and a StickerView.
 */
public final class FragmentTextBinding implements BindingHolder {

  public final RelativeLayout rootView;

  public final RelativeLayout layerContainer;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final StickerView stickerView;

  public FragmentTextBinding(RelativeLayout rootView, RelativeLayout layerContainer,
      AppCompatImageView imageView, RecyclerView recyclerView, StickerView stickerView) {
    this.rootView = rootView;
    this.layerContainer = layerContainer;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.stickerView = stickerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentTextBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_text, null, false));
  }

  /**
   * The four views are looked up in a fixed order, and the first absent one aborts the bind.
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  public static FragmentTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layerContainer;
      RelativeLayout layerContainer = (RelativeLayout) ViewFinder.find(id, rootView);
      if (layerContainer == null) {
        break missingId;
      }

      // The image field is bound from the baseImage ID, not from an ID called imageView.
      id = R.id.baseImage;
      AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.find(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = (StickerView) ViewFinder.find(id, rootView);
      if (stickerView == null) {
        break missingId;
      }

      return new FragmentTextBinding((RelativeLayout) rootView, layerContainer, imageView,
          recyclerView, stickerView);
    }
    // id still holds the ID that was not found, so the exception names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
