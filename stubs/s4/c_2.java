// Stand-in for a Firebase component instance holder under an obfuscated name (b = the instance).
package s4;

public class c_2 {
    public Object b;
}
