// Stand-in for an obfuscated background-work starter: starts the named task and answers its result.
package tasks;

public interface Uploader {
    TaskResult startTask(String name);
}
