/*
 * Wraps an inflated item_result_group layout whose root is a CardView and exposes its image,
 * highlight text and title children as final fields. inflate builds the view tree with no parent
 * and hands it to bind. bind resolves each child by ID and throws a NullPointerException naming
 * the first one absent. Only when all three are found does it build the binding, whose getRoot
 * returns the CardView so the caller can attach it.
 */
package com.rendanex.zalrorio.databinding;

import binding.BindingHolder;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.ui.view.HighLightTextView;

public final class ItemResultGroupBinding implements BindingHolder {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final HighLightTextView highlightText;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemResultGroupBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull HighLightTextView highlightText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.highlightText = highlightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the root detached, so the caller
    // must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.item_result_group, null, false));
  }

  @NonNull
  public static ItemResultGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out of this labeled block, skipping the return and falling to the
    // throw with id still holding the ID that failed.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      // The highlightText field is filled from the view with ID nameText, not from an ID named
      // after the field.
      id = R.id.nameText;
      HighLightTextView highlightText = (HighLightTextView) ViewFinder.findChildViewById(id, rootView);
      if (highlightText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a root of the wrong type can raise ClassCastException.
      return new ItemResultGroupBinding((CardView) rootView, imageView, highlightText, titleText);
    }
    // getResourceName gives the package-qualified name, so a missing image view yields a message
    // ending in its id/imageView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
