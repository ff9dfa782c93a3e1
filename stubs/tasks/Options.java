// Stand-in for an obfuscated options object (only a constructor parameter type).
package tasks;

public class Options {
}
