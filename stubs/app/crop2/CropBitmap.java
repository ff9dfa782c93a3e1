// Stand-in for Glide's BitmapBytesTranscoder: a bitmap resource to its compressed bytes (PNG, or
// JPEG for bitmaps without alpha, as Glide picks by default).
package app.crop2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import java.io.ByteArrayOutputStream;

import app.bitmap.BitmapHolder;
import app.support2.LoadedResource;

public class CropBitmap {

    public LoadedResource transcode(BitmapHolder holder, Options options) {
        Bitmap bitmap = holder.bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        holder.recycle();
        final byte[] bytes = out.toByteArray();
        return () -> bytes;
    }
}
