// Stand-in for an obfuscated marker interface (library internals).
package f4;

public interface a_2 {
}
