// Stand-in for an obfuscated marker interface (library internals).
package M;

public interface b_2 {
}
