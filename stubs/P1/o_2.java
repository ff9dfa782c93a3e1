// Stand-in for an obfuscated zoomable view's state: the display matrix, the maximum scale, the
// current scale, and applyMatrix() (empty here: nothing draws with it).
package P1;

import android.graphics.Matrix;

public class o_2 {

    public final Matrix displayMatrix = new Matrix();
    public float maxScale = 3.0f;
    private final float[] values = new float[9];

    public float getScale() {
        displayMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
    }
}
