// Stand-in for an obfuscated function interface (library internals): apply(input) = the result.
package e3;

public interface b_2 {
    Object apply(h_2 input);
}
