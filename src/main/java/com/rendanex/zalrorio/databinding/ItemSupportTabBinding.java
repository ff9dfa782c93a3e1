/*
 * Binds item_support_tab, a layout whose root is itself an AppCompatTextView, so there are no
 * children to look up and the binding just wraps the root.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.zalrorio.R;

public final class ItemSupportTabBinding implements BindingHolder {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemSupportTabBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportTabBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_support_tab, null, false));
  }

  @NonNull
  public static ItemSupportTabBinding bind(@NonNull View rootView) {
    // A null view is rejected up front with a NullPointerException whose message is just rootView.
    // A non-null view of another type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSupportTabBinding((AppCompatTextView) rootView);
  }
}
