// Stand-in for Glide's BitmapResource: a bitmap and the pool it goes back to when recycled.
package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.support2.LoadedResource;

public class BitmapHolder implements LoadedResource {

    public final Bitmap bitmap;
    public final BitmapPool pool;

    private BitmapHolder(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static BitmapHolder obtain(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new BitmapHolder(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
