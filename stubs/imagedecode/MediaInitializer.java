// Stand-in for Glide's VideoDecoder.MediaInitializer (package-private in Glide): points a media
// extractor / metadata retriever at a data source.
package imagedecode;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaInitializer {
    void initializeExtractor(MediaExtractor extractor, Object data) throws IOException;

    void initializeRetriever(MediaMetadataRetriever retriever, Object data);
}
