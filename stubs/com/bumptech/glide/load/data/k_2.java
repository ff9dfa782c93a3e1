// Stand-in for Glide's asset path fetchers under an obfuscated name: kind 0 hands on to
// StreamAssetPathFetcher, any other kind to FileDescriptorAssetPathFetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import androidx.annotation.NonNull;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 implements DataFetcher<Object> {
    private final DataFetcher delegate;

    public k_2(AssetManager manager, String path, int kind) {
        delegate = kind == 0 ? new StreamAssetPathFetcher(manager, path) : new FileDescriptorAssetPathFetcher(manager, path);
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
