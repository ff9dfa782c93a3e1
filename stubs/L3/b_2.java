// Stand-in for an obfuscated action interface (library internals): d() runs it.
package L3;

public interface b_2 {
    void d();
}
