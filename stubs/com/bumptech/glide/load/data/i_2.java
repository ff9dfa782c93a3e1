// Stand-in for Glide's InputStreamRewinder / ParcelFileDescriptorRewinder under an obfuscated name:
// bufferedStream is the stream that can be reset to its start; rewindAndGet() rewinds the file
// descriptor through the served ParcelFileDescriptorRewinder.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class i_2 {

    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public RecyclableBufferedInputStream bufferedStream;
    private ParcelFileDescriptorRewinder rewinder;

    public i_2(InputStream stream, ArrayPool pool) {
        bufferedStream = new RecyclableBufferedInputStream(stream, pool);
        bufferedStream.mark(MARK_READ_LIMIT);
    }

    public i_2(ParcelFileDescriptor descriptor) {
        this.rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor rewindAndGet() throws IOException {
        return rewinder.rewindAndGet();
    }
}
