// Stand-in for Firebase components' ComponentContainer (not served): where a component gets its
// dependencies by class.
package registry;

public interface ComponentSource {
    <T> T get(Class<T> type);
}
