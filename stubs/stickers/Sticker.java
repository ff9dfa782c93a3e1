// Stand-in for the (modified) StickerView library's Sticker (com.xiaopo.flying:sticker, not served):
// a sticker with a tag, its transform matrix and whether it may rotate.
package stickers;

import android.graphics.Matrix;

public class Sticker implements Cloneable {

    public String tag = "";
    public Matrix matrix = new Matrix();
    public boolean rotationEnabled = true;

    @Override
    public Sticker clone() throws CloneNotSupportedException {
        Sticker copy = (Sticker) super.clone();
        copy.matrix = new Matrix(matrix);
        return copy;
    }
}
