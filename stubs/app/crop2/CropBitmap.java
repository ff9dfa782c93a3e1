// Stand-in for Glide's BitmapBytesTranscoder as the app calls it: hands on to the served one, which
// compresses the bitmap as JPEG at quality 100 and puts it back in its pool.
package app.crop2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;

import app.bitmap.BitmapHolder;
import app.support2.LoadedResource;

public class CropBitmap {

    public LoadedResource transcode(BitmapHolder holder, Options options) {
        Resource<byte[]> bytes = new BitmapBytesTranscoder().transcode(BitmapResource.obtain(holder.bitmap, holder.pool), options);
        return bytes::get;
    }
}
