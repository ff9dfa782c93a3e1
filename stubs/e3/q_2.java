// Stand-in for an obfuscated Firebase value created with no arguments.
package e3;

public class q_2 {
}
