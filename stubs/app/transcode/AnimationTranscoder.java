// Stand-in for Glide's GifDrawableBytesTranscoder: a GIF drawable resource to the GIF's bytes.
package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import app.support2.LoadedResource;

public class AnimationTranscoder implements Transcoder {

    @Override
    public LoadedResource transcode(LoadedResource resource, Options options) {
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        buffer.position(0);
        final byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return () -> bytes;
    }
}
