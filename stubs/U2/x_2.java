// Stand-in for a Firebase Sessions component value under an obfuscated name (firebase is not served).
package U2;

public class x_2 {
}
