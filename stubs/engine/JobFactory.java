// Stand-in for Glide's EngineJob (package-private there): a load job with its executors, listeners and pool.
package engine;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import history.StrokeHistory;

/**
 * Only keeps what it is given; unlike Glide's EngineJob, it starts no load and notifies no
 * listener.
 */
public class JobFactory {
    public final GlideExecutor diskCacheExecutor;
    public final GlideExecutor sourceExecutor;
    public final GlideExecutor sourceUnlimitedExecutor;
    public final GlideExecutor animationExecutor;
    public final JobListener jobListener;
    public final JobListener resourceListener;
    public final StrokeHistory pool;

    public JobFactory(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor, JobListener jobListener, JobListener resourceListener, StrokeHistory pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
