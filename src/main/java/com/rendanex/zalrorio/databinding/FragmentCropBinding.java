/*
 * Binds the fragment_crop layout to a holder for a CropImageView, its three image buttons and
 * their container under a RelativeLayout root. inflate creates the view tree without a parent and
 * passes it to bind, which resolves the five ids in a fixed order. The first lookup that returns
 * null stops the sequence, and its id is turned into a resource name for the NullPointerException
 * message.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.canhub.cropper.CropImageView;
import com.rendanex.zalrorio.R;

@SuppressWarnings("deprecation")
public final class FragmentCropBinding implements BindingHolder {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton rotateLeftButton;

  @NonNull
  public final AppCompatImageButton rotateRightButton;

  @NonNull
  public final AppCompatImageButton saveButton;

  /**
   * The LinearLayout found under R.id.crop_button_container.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * The cropping view from the com.canhub.cropper library, found under R.id.crop_image_view.
   */
  @NonNull
  public final CropImageView cropImageView;

  public FragmentCropBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton rotateLeftButton,
      @NonNull AppCompatImageButton rotateRightButton, @NonNull AppCompatImageButton saveButton,
      @NonNull LinearLayout buttonContainer, @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.rotateLeftButton = rotateLeftButton;
    this.rotateRightButton = rotateRightButton;
    this.saveButton = saveButton;
    this.buttonContainer = buttonContainer;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_crop, null, false));
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three buttons are looked up before their container, so if the container and a button are
    // both missing, the button's id is the one reported.
    missingId: {
      id = R.id.btn_rotate_left;
      AppCompatImageButton rotateLeftButton =
          (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (rotateLeftButton == null) {
        break missingId;
      }

      id = R.id.btn_rotate_right;
      AppCompatImageButton rotateRightButton =
          (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (rotateRightButton == null) {
        break missingId;
      }

      id = R.id.btn_crop_save;
      AppCompatImageButton saveButton =
          (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.crop_button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = (CropImageView) ViewFinder.findChildViewById(id, rootView);
      if (cropImageView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping the two rotate arguments would still compile because they share a type.
      return new FragmentCropBinding((RelativeLayout) rootView, rotateLeftButton, rotateRightButton,
          saveButton, buttonContainer, cropImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
