// Stand-in for androidx.activity's ActivityResultCallback under an obfuscated name (d = onResult).
package f;

public interface b_2<T> {
    void d(T result);
}
