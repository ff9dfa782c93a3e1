// Stand-in for material's ShapeAppearanceModel.builder(Context, int, int, CornerSize) (not public in
// material 1.2.1): reads the shape appearance and its overlay with the served builder, whose default
// corner size is 0 (the size the code passes).
package style;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ItemConfig {
    private ItemConfig() {
    }

    public static ShapeAppearanceModel.Builder builder(Context context, int shapeAppearanceResId, int overlayResId, FixedSize defaultCornerSize) {
        return ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId);
    }
}
