// Stand-in for an obfuscated library marker interface of the same name; no member of it is called.
package work;

public interface Runnable {
}
