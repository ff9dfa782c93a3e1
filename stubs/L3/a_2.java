// Stand-in for a Firebase component type under an obfuscated name (a type here).
package L3;

public class a_2 {
}
