// Stand-in for a Dagger/Firebase Provider under an obfuscated name (a() = get()).
package H4;

public interface n_2<T> {
    T a();
}
