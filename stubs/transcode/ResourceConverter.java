// Stand-in for Glide's ResourceTranscoder under the code's name.
package transcode;

import com.bumptech.glide.load.Options;
import engine.Resource;

public interface ResourceConverter {
    Resource wrapResource(Resource resource, Options options);
}
