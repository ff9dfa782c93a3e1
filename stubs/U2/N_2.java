// Stand-in for an obfuscated value-supplier interface (Gson internals): supply() = the value.
package U2;

public interface N_2 {
    Object supply();
}
