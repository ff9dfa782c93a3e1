// Stand-in for a Firebase component instance holder under an obfuscated name.
package s4;

public class c_2 {
    public Object instance;
}
