package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.rendanex.zalrorio.R;

/**
 * Binding for the fragment_text_editor layout. formatBar is a nested binding for the included
 * format bar, not a plain view.
 */
public final class FragmentTextEditorBinding implements BindingHolder {

  public final RelativeLayout rootView;

  public final ImageButton primaryButton;

  public final ImageButton secondaryButton;

  public final AppCompatEditText editText;

  public final ViewTextFormatBinding formatBar;

  public FragmentTextEditorBinding(RelativeLayout rootView, ImageButton primaryButton,
      ImageButton secondaryButton, AppCompatEditText editText, ViewTextFormatBinding formatBar) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.editText = editText;
    this.formatBar = formatBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentTextEditorBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_text_editor, null, false));
  }

  /**
   * Five IDs must be found. Both textFormat and text_format are checked as separate IDs, and only
   * text_format is turned into the nested binding.
   */
  public static FragmentTextEditorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.primaryButton;
      ImageButton primaryButton = (ImageButton) ViewFinder.find(id, rootView);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ImageButton secondaryButton = (ImageButton) ViewFinder.find(id, rootView);
      if (secondaryButton == null) {
        break missingId;
      }

      // The textFormat RelativeLayout is required to exist but is not stored.
      id = R.id.textFormat;
      RelativeLayout textFormat = (RelativeLayout) ViewFinder.find(id, rootView);
      if (textFormat == null) {
        break missingId;
      }

      id = R.id.textBox;
      AppCompatEditText editText = (AppCompatEditText) ViewFinder.find(id, rootView);
      if (editText == null) {
        break missingId;
      }

      // The view is typed as plain View because ViewTextFormatBinding.bind does its own typing of
      // the included layout's root.
      id = R.id.text_format;
      View textFormatBar = ViewFinder.find(id, rootView);
      if (textFormatBar == null) {
        break missingId;
      }
      // This nested bind may throw for views missing inside the format bar, before this binding is
      // created.
      ViewTextFormatBinding formatBar = ViewTextFormatBinding.bind(textFormatBar);

      return new FragmentTextEditorBinding((RelativeLayout) rootView, primaryButton, secondaryButton,
          editText, formatBar);
    }
    // This covers only IDs missing at this level. Failures inside the nested bind are thrown from
    // that bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
