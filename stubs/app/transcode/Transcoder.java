// Stand-in for Glide's ResourceTranscoder as the app's classes call it.
package app.transcode;

import com.bumptech.glide.load.Options;

import app.support2.LoadedResource;

public interface Transcoder {
    LoadedResource transcode(LoadedResource resource, Options options);
}
