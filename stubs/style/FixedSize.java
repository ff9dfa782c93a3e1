// Stand-in for material's AbsoluteCornerSize taking an int size (a fixed corner size in pixels).
package style;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

public class FixedSize implements CornerSize {

    private final float size;

    public FixedSize(int size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
