// Stand-in for an obfuscated action interface (library internals): run() runs it.
package L3;

public interface b_2 {
    void run();
}
