// Stand-in for material's CarouselLayoutManager (not in material 1.2.1): refreshLayout() refreshes the layout
// of the carousel's items.
package com.google.android.material.carousel;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No onLayoutChildren here, so no items are laid out, unlike material's carousel.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void refreshLayout() {
        requestLayout();
    }
}
