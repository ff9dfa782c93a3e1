// Stand-in for an obfuscated function interface (library internals): h(input) = the result.
package e3;

public interface b_2 {
    Object h(h_2 input);
}
