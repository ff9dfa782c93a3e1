// Stand-in for Glide's InputStreamRewinder / ParcelFileDescriptorRewinder under an obfuscated name:
// b is the buffered stream that can be reset to its start; e() rewinds the file descriptor.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class i_2 {

    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public RecyclableBufferedInputStream b;
    private ParcelFileDescriptor descriptor;

    public i_2(InputStream stream, ArrayPool pool) {
        b = new RecyclableBufferedInputStream(stream, pool);
        b.mark(MARK_READ_LIMIT);
    }

    public i_2(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public ParcelFileDescriptor e() throws IOException {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return descriptor;
    }
}
