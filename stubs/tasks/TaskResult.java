// Stand-in for an obfuscated background-work result.
package tasks;

public enum TaskResult {
    SUCCESS
}
