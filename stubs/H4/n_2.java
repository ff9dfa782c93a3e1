// Stand-in for a Dagger/Firebase Provider under an obfuscated name.
package H4;

public interface n_2<T> {
    T get();
}
