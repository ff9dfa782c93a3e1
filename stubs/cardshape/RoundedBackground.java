// Stand-in for cardview's RoundRectDrawable (package-private there): a rounded rect of one colour,
// inset by the shadow padding when compat padding is on.
package cardshape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundedBackground extends Drawable {

    public float padding;
    public float radius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boundsF = new RectF();

    public RoundedBackground(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (useCompatPadding) {
            float h = ShadowMath.horizontalPadding(padding, radius, preventCornerOverlap);
            float v = ShadowMath.verticalPadding(padding, radius, preventCornerOverlap);
            // The insets keep their fractional paddings here, while cardview rounds each inset up
            // to whole pixels and snaps the rect to integer bounds.
            boundsF.inset(h, v);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
