// Stand-in for Glide's EngineJob (only a constructor parameter type here).
package app.support2;

public class LoadJob {
}
