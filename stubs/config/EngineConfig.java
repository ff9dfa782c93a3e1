// Stand-in for Glide's Engine.EngineJobFactory fields (package-private there).
package config;

public class EngineConfig {
    public Object diskCacheExecutor;
    public Object sourceExecutor;
    public Object sourceUnlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object pool;
}
