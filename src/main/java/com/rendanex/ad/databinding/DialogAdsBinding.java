/*
 * Wraps the root of the dialog_ads layout without checking or keeping any child view.
 */
package com.rendanex.ad.databinding;

import binding.BindingHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rendanex.ad.R;

public final class DialogAdsBinding implements BindingHolder {
    public final LinearLayout rootView;

    public DialogAdsBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static DialogAdsBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView, and a root that is
        // not a LinearLayout throws ClassCastException.
        if (view != null) {
            return new DialogAdsBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static DialogAdsBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a window
        // or view tree itself.
        return bind(layoutInflater.inflate(R.layout.dialog_ads, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
