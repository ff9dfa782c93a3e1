// Stand-in for Glide's BitmapPool as the app's classes call it (obtain/release names).
package bitmaps;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    Bitmap obtain(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    Bitmap obtainDirty(int width, int height, Bitmap.Config config);

    void trimMemory(int level);

    void clearMemory();
}
