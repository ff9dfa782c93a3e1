/*
 * Binds the fragment_draw layout to a holder for a RasmView drawing surface and its controls:
 * three image buttons, a color list, two panels, an image view and a seek bar, all under a
 * RelativeLayout root. inflate builds the tree without a parent and bind resolves the nine ids in
 * a fixed order. A null lookup ends the sequence and the NullPointerException names that id;
 * otherwise the constructor receives every view.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.rendanex.zalrorio.ui.view.ColorListView;
import com.raed.rasmview.RasmView;
import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class FragmentDrawBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the image button with id R.id.btn_marker.
   */
  @NonNull
  public final AppCompatImageButton undoButton;

  /**
   * Holds the image button with id R.id.btn_close_panel.
   */
  @NonNull
  public final AppCompatImageButton redoButton;

  /**
   * Holds the image button with id R.id.btn_pen.
   */
  @NonNull
  public final AppCompatImageButton colorButton;

  @NonNull
  public final ColorListView colorListView;

  /**
   * Holds the RelativeLayout with id R.id.color_panel.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Holds the RelativeLayout with id R.id.size_panel.
   */
  @NonNull
  public final RelativeLayout sizeLayout;

  @NonNull
  public final RasmView drawView;

  /**
   * Holds the view with id R.id.btn_color_panel; the cast in bind needs that view to be an
   * AppCompatImageView, not an image button.
   */
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * A framework SeekBar found under R.id.stroke_seek_bar.
   */
  @NonNull
  public final SeekBar strokeSeekBar;

  public FragmentDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton undoButton, @NonNull AppCompatImageButton redoButton,
      @NonNull AppCompatImageButton colorButton, @NonNull ColorListView colorListView,
      @NonNull RelativeLayout toolbarLayout, @NonNull RelativeLayout sizeLayout,
      @NonNull RasmView drawView, @NonNull AppCompatImageView iconView,
      @NonNull SeekBar strokeSeekBar) {
    this.rootView = rootView;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.colorButton = colorButton;
    this.colorListView = colorListView;
    this.toolbarLayout = toolbarLayout;
    this.sizeLayout = sizeLayout;
    this.drawView = drawView;
    this.iconView = iconView;
    this.strokeSeekBar = strokeSeekBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_draw, null, false));
  }

  @NonNull
  public static FragmentDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because several field names differ from their ids, the message from a failed lookup names
    // the id; map it back to a field through the lookup that assigned it.
    missingId: {
      id = R.id.btn_marker;
      AppCompatImageButton undoButton =
          (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.btn_close_panel;
      AppCompatImageButton redoButton =
          (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.btn_pen;
      AppCompatImageButton colorButton =
          (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.color_list_view;
      ColorListView colorListView = (ColorListView) ViewFinder.findChildViewById(id, rootView);
      if (colorListView == null) {
        break missingId;
      }

      id = R.id.color_panel;
      RelativeLayout toolbarLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.size_panel;
      RelativeLayout sizeLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.draw_view;
      RasmView drawView = (RasmView) ViewFinder.findChildViewById(id, rootView);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.btn_color_panel;
      AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.stroke_seek_bar;
      SeekBar strokeSeekBar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (strokeSeekBar == null) {
        break missingId;
      }

      // Three constructor parameters are AppCompatImageButton and two are RelativeLayout, so a
      // swapped argument among them would still compile; the order here must follow the
      // constructor's parameter list.
      return new FragmentDrawBinding((RelativeLayout) rootView, undoButton, redoButton, colorButton,
          colorListView, toolbarLayout, sizeLayout, drawView, iconView, strokeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
