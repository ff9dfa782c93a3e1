// Stand-in for Glide's Downsampler.DecodeCallbacks as the app's classes call it.
package imagedecode;

import android.graphics.Bitmap;

import bitmaps.BitmapRecycler;

public interface DecodeCallbacks {
    void onDecodeComplete(Bitmap bitmap, BitmapRecycler recycler);

    void onBoundsObtained();
}
