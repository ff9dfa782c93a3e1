// Stand-in for Gson's ObjectConstructor under an obfuscated name (i() = construct()).
package U2;

public interface M_2 {
    Object i();
}
