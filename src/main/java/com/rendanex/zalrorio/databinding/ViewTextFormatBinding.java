package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewBindingHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.ui.view.ColorListView;

/**
 * Binds the view_text_format layout; the root must be a LinearLayout, and every field listed here
 * must resolve for bind to succeed.
 */
public final class ViewTextFormatBinding implements BindingHolder {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ColorListView colorList;

  @NonNull
  public final RelativeLayout fontSection;

  @NonNull
  public final LinearLayout colorSection;

  @NonNull
  public final RelativeLayout sizeSection;

  @NonNull
  public final LinearLayout alignSection;

  @NonNull
  public final LinearLayout spacingSection;

  /**
   * This holds the same object as rootView, since bind passes the root for both fields.
   */
  @NonNull
  public final LinearLayout styleSection;

  /**
   * Filled from the formatIcon ID, not an iconImage ID.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SeekBar opacitySeekBar;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final SeekBar spacingSeekBar;

  @NonNull
  public final SeekBar rotationSeekBar;

  @NonNull
  public final SeekBar scaleSeekBar;

  @NonNull
  public final SeekBar strokeSeekBar;

  @NonNull
  public final SeekBar shadowSeekBar;

  @NonNull
  public final ImageView boldIcon;

  @NonNull
  public final ImageView italicIcon;

  /**
   * Filled from the formatTitleText ID, not a titleText ID.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final ImageView alignLeftIcon;

  @NonNull
  public final ImageView alignCenterIcon;

  @NonNull
  public final ImageView alignRightIcon;

  @NonNull
  public final ImageView alignJustifyIcon;

  /**
   * The argument order must match the call in bind exactly; many neighbours share a type, so a
   * swap still compiles and binds the wrong view.
   */
  public ViewTextFormatBinding(@NonNull LinearLayout rootView,
      @NonNull ColorListView colorList, @NonNull RelativeLayout fontSection,
      @NonNull LinearLayout colorSection, @NonNull RelativeLayout sizeSection,
      @NonNull LinearLayout alignSection, @NonNull LinearLayout spacingSection,
      @NonNull LinearLayout styleSection, @NonNull ImageView iconImage,
      @NonNull SeekBar opacitySeekBar, @NonNull SeekBar sizeSeekBar, @NonNull SeekBar spacingSeekBar,
      @NonNull SeekBar rotationSeekBar, @NonNull SeekBar scaleSeekBar, @NonNull SeekBar strokeSeekBar,
      @NonNull SeekBar shadowSeekBar, @NonNull ImageView boldIcon, @NonNull ImageView italicIcon,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView labelText,
      @NonNull TextView hintText, @NonNull TextView unitText, @NonNull TextView previewText,
      @NonNull ImageView alignLeftIcon, @NonNull ImageView alignCenterIcon,
      @NonNull ImageView alignRightIcon, @NonNull ImageView alignJustifyIcon) {
    this.rootView = rootView;
    this.colorList = colorList;
    this.fontSection = fontSection;
    this.colorSection = colorSection;
    this.sizeSection = sizeSection;
    this.alignSection = alignSection;
    this.spacingSection = spacingSection;
    this.styleSection = styleSection;
    this.iconImage = iconImage;
    this.opacitySeekBar = opacitySeekBar;
    this.sizeSeekBar = sizeSeekBar;
    this.spacingSeekBar = spacingSeekBar;
    this.rotationSeekBar = rotationSeekBar;
    this.scaleSeekBar = scaleSeekBar;
    this.strokeSeekBar = strokeSeekBar;
    this.shadowSeekBar = shadowSeekBar;
    this.boldIcon = boldIcon;
    this.italicIcon = italicIcon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.unitText = unitText;
    this.previewText = previewText;
    this.alignLeftIcon = alignLeftIcon;
    this.alignCenterIcon = alignCenterIcon;
    this.alignRightIcon = alignRightIcon;
    this.alignJustifyIcon = alignJustifyIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller supplies the layout params.
    return bind(inflater.inflate(R.layout.view_text_format, null, false));
  }

  @NonNull
  public static ViewTextFormatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so on failure id always holds the ID that was
      // not found.
      id = R.id.colorList;
      ColorListView colorList = (ColorListView) ViewBindingHelper.findChildViewById(id, rootView);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.fontSection;
      RelativeLayout fontSection = (RelativeLayout) ViewBindingHelper.findChildViewById(id, rootView);
      if (fontSection == null) {
        break missingId;
      }

      id = R.id.colorSection;
      LinearLayout colorSection = (LinearLayout) ViewBindingHelper.findChildViewById(id, rootView);
      if (colorSection == null) {
        break missingId;
      }

      id = R.id.sizeSection;
      RelativeLayout sizeSection = (RelativeLayout) ViewBindingHelper.findChildViewById(id, rootView);
      if (sizeSection == null) {
        break missingId;
      }

      id = R.id.alignSection;
      LinearLayout alignSection = (LinearLayout) ViewBindingHelper.findChildViewById(id, rootView);
      if (alignSection == null) {
        break missingId;
      }

      id = R.id.spacingSection;
      LinearLayout spacingSection = (LinearLayout) ViewBindingHelper.findChildViewById(id, rootView);
      if (spacingSection == null) {
        break missingId;
      }

      // The root layout itself also serves as the style section.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The icon and title fields are looked up under the formatIcon and formatTitleText IDs;
      // renaming those layout IDs breaks bind.
      id = R.id.formatIcon;
      ImageView iconImage = (ImageView) ViewBindingHelper.findChildViewById(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.opacitySeekBar;
      SeekBar opacitySeekBar = (SeekBar) ViewBindingHelper.findChildViewById(id, rootView);
      if (opacitySeekBar == null) {
        break missingId;
      }

      id = R.id.sizeSeekBar;
      SeekBar sizeSeekBar = (SeekBar) ViewBindingHelper.findChildViewById(id, rootView);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.spacingSeekBar;
      SeekBar spacingSeekBar = (SeekBar) ViewBindingHelper.findChildViewById(id, rootView);
      if (spacingSeekBar == null) {
        break missingId;
      }

      id = R.id.rotationSeekBar;
      SeekBar rotationSeekBar = (SeekBar) ViewBindingHelper.findChildViewById(id, rootView);
      if (rotationSeekBar == null) {
        break missingId;
      }

      id = R.id.scaleSeekBar;
      SeekBar scaleSeekBar = (SeekBar) ViewBindingHelper.findChildViewById(id, rootView);
      if (scaleSeekBar == null) {
        break missingId;
      }

      id = R.id.strokeSeekBar;
      SeekBar strokeSeekBar = (SeekBar) ViewBindingHelper.findChildViewById(id, rootView);
      if (strokeSeekBar == null) {
        break missingId;
      }

      id = R.id.shadowSeekBar;
      SeekBar shadowSeekBar = (SeekBar) ViewBindingHelper.findChildViewById(id, rootView);
      if (shadowSeekBar == null) {
        break missingId;
      }

      id = R.id.boldIcon;
      ImageView boldIcon = (ImageView) ViewBindingHelper.findChildViewById(id, rootView);
      if (boldIcon == null) {
        break missingId;
      }

      id = R.id.italicIcon;
      ImageView italicIcon = (ImageView) ViewBindingHelper.findChildViewById(id, rootView);
      if (italicIcon == null) {
        break missingId;
      }

      id = R.id.formatTitleText;
      TextView titleText = (TextView) ViewBindingHelper.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindingHelper.findChildViewById(id, rootView);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindingHelper.findChildViewById(id, rootView);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindingHelper.findChildViewById(id, rootView);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = (TextView) ViewBindingHelper.findChildViewById(id, rootView);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.previewText;
      TextView previewText = (TextView) ViewBindingHelper.findChildViewById(id, rootView);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.alignLeftIcon;
      ImageView alignLeftIcon = (ImageView) ViewBindingHelper.findChildViewById(id, rootView);
      if (alignLeftIcon == null) {
        break missingId;
      }

      id = R.id.alignCenterIcon;
      ImageView alignCenterIcon = (ImageView) ViewBindingHelper.findChildViewById(id, rootView);
      if (alignCenterIcon == null) {
        break missingId;
      }

      id = R.id.alignRightIcon;
      ImageView alignRightIcon = (ImageView) ViewBindingHelper.findChildViewById(id, rootView);
      if (alignRightIcon == null) {
        break missingId;
      }

      id = R.id.alignJustifyIcon;
      ImageView alignJustifyIcon = (ImageView) ViewBindingHelper.findChildViewById(id, rootView);
      if (alignJustifyIcon == null) {
        break missingId;
      }

      // rootView_ is passed twice, as the root and as styleSection, so both fields refer to the
      // same layout.
      return new ViewTextFormatBinding(rootView_, colorList, fontSection, colorSection, sizeSection,
          alignSection, spacingSection, rootView_, iconImage, opacitySeekBar, sizeSeekBar,
          spacingSeekBar, rotationSeekBar, scaleSeekBar, strokeSeekBar, shadowSeekBar, boldIcon,
          italicIcon, titleText, valueText, labelText, hintText, unitText, previewText,
          alignLeftIcon, alignCenterIcon, alignRightIcon, alignJustifyIcon);
    }
    // Only the first missing view is reported; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
