// Stand-in for a Firebase Sessions component under an obfuscated name.
package U2;

public class k_2 {
    public final s4.c_2 instance;
    public final x_2 value;

    public k_2(s4.c_2 instance, x_2 value) {
        this.instance = instance;
        this.value = value;
    }
}
