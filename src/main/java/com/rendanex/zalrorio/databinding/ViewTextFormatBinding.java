/*
 * Holds the controls of the view_text_format layout as final fields. These are five tab text
 * views, a ColorListView, a value row with icon, seek bar and label, four shadow seek bars, six
 * style and alignment buttons, two more seek bars and the LinearLayouts around them. bind resolves
 * 27 children by ID in a fixed order and throws a NullPointerException carrying the resource name
 * of any that is absent. Only when all resolve does it call the constructor, passing them
 * positionally. inflate creates the tree without a parent and routes it through bind, and getRoot
 * returns the outer LinearLayout.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.ui.view.ColorListView;

/**
 * Binds the view_text_format layout (the text panel's format bar); the root must be a
 * LinearLayout, and every field listed here must resolve for bind to succeed.
 */
public final class ViewTextFormatBinding implements BindingHolder {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by ID containerTextFormat, first in the lookup order, so it is the name reported when a
   * layout lacks it.
   */
  @NonNull
  public final LinearLayout containerTextFormat;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Taken from the view with ID btn_text; borderTab, backgroundTab, shadowTab and sizeTab come
   * from btn_border, btn_background, btn_shadow and btn_size the same way.
   */
  @NonNull
  public final TextView textTab;

  @NonNull
  public final TextView borderTab;

  @NonNull
  public final TextView backgroundTab;

  @NonNull
  public final TextView shadowTab;

  @NonNull
  public final TextView sizeTab;

  /**
   * Bound from ID colorList and cast to ColorListView, so a view of another class under that ID
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final ColorListView colorPicker;

  @NonNull
  public final LinearLayout valueContainer;

  @NonNull
  public final ImageView valueIcon;

  /**
   * Comes from ID seek_text_background, not from an ID matching the field name.
   */
  @NonNull
  public final SeekBar valueSeekBar;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout shadowContainer;

  /**
   * Comes from ID seek_shadow_weight; the three shadow bars after it use seek_shadow_x,
   * seek_shadow_y and seek_shadow_blur.
   */
  @NonNull
  public final SeekBar shadowOpacitySeekBar;

  @NonNull
  public final SeekBar shadowXSeekBar;

  @NonNull
  public final SeekBar shadowYSeekBar;

  @NonNull
  public final SeekBar shadowBlurSeekBar;

  @NonNull
  public final LinearLayout sizeContainer;

  @NonNull
  public final TextView boldButton;

  @NonNull
  public final TextView underlineButton;

  @NonNull
  public final TextView italicButton;

  @NonNull
  public final TextView alignLeftButton;

  @NonNull
  public final TextView alignCenterButton;

  @NonNull
  public final TextView alignRightButton;

  @NonNull
  public final LinearLayout sizeGroup;

  /**
   * Comes from ID seek_text_spacing.
   */
  @NonNull
  public final SeekBar sizeSeekBar;

  /**
   * Comes from ID seek_text_line_spacing.
   */
  @NonNull
  public final SeekBar spacingSeekBar;

  /**
   * Parameters are positional and many share a type: twelve TextViews, seven SeekBars and seven
   * LinearLayouts counting the root. A reordered argument still compiles yet wires the wrong view
   * to a field, so this order must match the call in bind.
   */
  public ViewTextFormatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTextFormat,
      @NonNull LinearLayout tabContainer,
      @NonNull TextView textTab,
      @NonNull TextView borderTab,
      @NonNull TextView backgroundTab,
      @NonNull TextView shadowTab,
      @NonNull TextView sizeTab,
      @NonNull ColorListView colorPicker,
      @NonNull LinearLayout valueContainer,
      @NonNull ImageView valueIcon,
      @NonNull SeekBar valueSeekBar,
      @NonNull TextView valueText,
      @NonNull LinearLayout shadowContainer,
      @NonNull SeekBar shadowOpacitySeekBar,
      @NonNull SeekBar shadowXSeekBar,
      @NonNull SeekBar shadowYSeekBar,
      @NonNull SeekBar shadowBlurSeekBar,
      @NonNull LinearLayout sizeContainer,
      @NonNull TextView boldButton,
      @NonNull TextView underlineButton,
      @NonNull TextView italicButton,
      @NonNull TextView alignLeftButton,
      @NonNull TextView alignCenterButton,
      @NonNull TextView alignRightButton,
      @NonNull LinearLayout sizeGroup,
      @NonNull SeekBar sizeSeekBar,
      @NonNull SeekBar spacingSeekBar) {
    // Only assignments happen here; the @NonNull annotations enforce nothing at run time, and the
    // presence and type checks live in bind.
    this.rootView = rootView;
    this.containerTextFormat = containerTextFormat;
    this.tabContainer = tabContainer;
    this.textTab = textTab;
    this.borderTab = borderTab;
    this.backgroundTab = backgroundTab;
    this.shadowTab = shadowTab;
    this.sizeTab = sizeTab;
    this.colorPicker = colorPicker;
    this.valueContainer = valueContainer;
    this.valueIcon = valueIcon;
    this.valueSeekBar = valueSeekBar;
    this.valueText = valueText;
    this.shadowContainer = shadowContainer;
    this.shadowOpacitySeekBar = shadowOpacitySeekBar;
    this.shadowXSeekBar = shadowXSeekBar;
    this.shadowYSeekBar = shadowYSeekBar;
    this.shadowBlurSeekBar = shadowBlurSeekBar;
    this.sizeContainer = sizeContainer;
    this.boldButton = boldButton;
    this.underlineButton = underlineButton;
    this.italicButton = italicButton;
    this.alignLeftButton = alignLeftButton;
    this.alignCenterButton = alignCenterButton;
    this.alignRightButton = alignRightButton;
    this.sizeGroup = sizeGroup;
    this.sizeSeekBar = sizeSeekBar;
    this.spacingSeekBar = spacingSeekBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so bind receives the layout's top-level
    // view detached from any hierarchy.
    return bind(inflater.inflate(R.layout.view_text_format, null, false));
  }

  @NonNull
  public static ViewTextFormatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break leaves this block with id set to the failing ID, skipping the constructor call. When
    // several views are absent, the order below decides which is named; a layout lacking both
    // colorList and boldButton reports colorList.
    missingId: {
      id = R.id.containerTextFormat;
      LinearLayout containerTextFormat = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (containerTextFormat == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabContainer == null) {
        break missingId;
      }

      // The five tab views are read from btn_ IDs in the order text, border, background, shadow,
      // size, matching the constructor's parameter order.
      id = R.id.btn_text;
      TextView textTab = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTab == null) {
        break missingId;
      }

      id = R.id.btn_border;
      TextView borderTab = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (borderTab == null) {
        break missingId;
      }

      id = R.id.btn_background;
      TextView backgroundTab = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (backgroundTab == null) {
        break missingId;
      }

      id = R.id.btn_shadow;
      TextView shadowTab = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (shadowTab == null) {
        break missingId;
      }

      id = R.id.btn_size;
      TextView sizeTab = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (sizeTab == null) {
        break missingId;
      }

      id = R.id.colorList;
      ColorListView colorPicker = (ColorListView) ViewFinder.findChildViewById(id, rootView);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.valueContainer;
      LinearLayout valueContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (valueContainer == null) {
        break missingId;
      }

      id = R.id.valueIcon;
      ImageView valueIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (valueIcon == null) {
        break missingId;
      }

      id = R.id.seek_text_background;
      SeekBar valueSeekBar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (valueSeekBar == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.shadowContainer;
      LinearLayout shadowContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (shadowContainer == null) {
        break missingId;
      }

      id = R.id.seek_shadow_weight;
      SeekBar shadowOpacitySeekBar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (shadowOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.seek_shadow_x;
      SeekBar shadowXSeekBar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (shadowXSeekBar == null) {
        break missingId;
      }

      id = R.id.seek_shadow_y;
      SeekBar shadowYSeekBar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (shadowYSeekBar == null) {
        break missingId;
      }

      id = R.id.seek_shadow_blur;
      SeekBar shadowBlurSeekBar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (shadowBlurSeekBar == null) {
        break missingId;
      }

      id = R.id.sizeContainer;
      LinearLayout sizeContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (sizeContainer == null) {
        break missingId;
      }

      // The six style and alignment buttons are cast only to TextView, so any TextView subclass
      // under these IDs passes.
      id = R.id.boldButton;
      TextView boldButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      TextView underlineButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (underlineButton == null) {
        break missingId;
      }

      id = R.id.italicButton;
      TextView italicButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.alignLeftButton;
      TextView alignLeftButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (alignLeftButton == null) {
        break missingId;
      }

      id = R.id.alignCenterButton;
      TextView alignCenterButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (alignCenterButton == null) {
        break missingId;
      }

      id = R.id.alignRightButton;
      TextView alignRightButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (alignRightButton == null) {
        break missingId;
      }

      id = R.id.sizeGroup;
      LinearLayout sizeGroup = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (sizeGroup == null) {
        break missingId;
      }

      id = R.id.seek_text_spacing;
      SeekBar sizeSeekBar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.seek_text_line_spacing;
      SeekBar spacingSeekBar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (spacingSeekBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's declared order exactly. The root is cast here, after
      // all 27 children are found, so a non-LinearLayout root fails with ClassCastException only
      // at this point.
      return new ViewTextFormatBinding((LinearLayout) rootView, containerTextFormat, tabContainer,
          textTab, borderTab, backgroundTab, shadowTab, sizeTab, colorPicker, valueContainer,
          valueIcon, valueSeekBar, valueText, shadowContainer, shadowOpacitySeekBar, shadowXSeekBar,
          shadowYSeekBar, shadowBlurSeekBar, sizeContainer, boldButton, underlineButton,
          italicButton, alignLeftButton, alignCenterButton, alignRightButton, sizeGroup,
          sizeSeekBar, spacingSeekBar);
    }
    // getResourceName turns the failing ID into its package:id/entry name, which becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
