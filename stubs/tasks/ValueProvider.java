// Stand-in for a play-services internal (obfuscated): supplies a value.
package tasks;

public interface ValueProvider {
    Object get();
}
