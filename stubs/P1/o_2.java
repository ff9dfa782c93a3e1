// Stand-in for an obfuscated zoomable view's state: D = the display matrix, n = the maximum scale,
// h() = the current scale, a() = apply the matrix (empty here: nothing draws with it).
package P1;

import android.graphics.Matrix;

public class o_2 {

    public final Matrix D = new Matrix();
    public float n = 3.0f;
    private final float[] values = new float[9];

    public float h() {
        D.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void a() {
    }
}
