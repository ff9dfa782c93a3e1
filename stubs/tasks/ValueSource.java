// Stand-in for a play-services internal (obfuscated): the source a ValueProvider reads from.
package tasks;

public interface ValueSource {
    Object get();
}
