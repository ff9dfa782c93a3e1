// Stand-in for Glide's content-uri fetchers under an obfuscated name: kind 0 hands on to
// StreamLocalUriFetcher, 1 to FileDescriptorLocalUriFetcher, any other to AssetFileDescriptorLocalUriFetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;
import androidx.annotation.NonNull;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 implements DataFetcher<Object> {
    private final DataFetcher delegate;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        if (kind == 0) {
            delegate = new StreamLocalUriFetcher(resolver, uri);
        } else if (kind == 1) {
            delegate = new FileDescriptorLocalUriFetcher(resolver, uri);
        } else {
            delegate = new AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }
    }

    protected a_2(DataFetcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Object> callback) {
        delegate.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        delegate.cleanup();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @NonNull
    @Override
    public Class<Object> getDataClass() {
        return delegate.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return delegate.getDataSource();
    }
}
