// Stand-in for an obfuscated function input type (library internals).
package e3;

public class h_2 {
}
