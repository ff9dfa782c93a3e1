// Stand-in for Glide's GifDrawableBytesTranscoder as the app calls it: hands on to the served one (a GIF
// drawable resource to the GIF's bytes).
package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import app.support2.LoadedResource;

public class AnimationTranscoder implements Transcoder {

    @Override
    public LoadedResource transcode(LoadedResource resource, Options options) {
        Resource<byte[]> bytes = new GifDrawableBytesTranscoder().transcode(new SimpleResource<>((GifDrawable) resource.get()), options);
        return bytes::get;
    }
}
