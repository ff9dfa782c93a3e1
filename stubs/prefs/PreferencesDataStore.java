// Stand-in for Glide's FactoryPools.Factory (EngineJobFactory) under the code's name: creates a new pooled object.
package prefs;

public interface PreferencesDataStore {
    Object createResourceBundle();
}
