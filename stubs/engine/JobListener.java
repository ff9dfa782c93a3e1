// Stand-in for Glide's EngineJobListener / EngineResource.ResourceListener (package-private there).
package engine;

public interface JobListener {
}
