// Stand-in for an obfuscated fragment type (only a nullable return type here).
package R;

public class f_2 {
}
