// Stand-in for Glide's asset path fetchers under an obfuscated name: kind 0 hands on to
// StreamAssetPathFetcher, any other kind to FileDescriptorAssetPathFetcher, through a_2's delegation.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 extends a_2 {
    public k_2(AssetManager manager, String path, int kind) {
        super(kind == 0 ? new StreamAssetPathFetcher(manager, path) : new FileDescriptorAssetPathFetcher(manager, path));
    }
}
