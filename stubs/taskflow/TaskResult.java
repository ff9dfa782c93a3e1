// Stand-in for the play-services Task under the code's name: the finished state of a task.
package taskflow;

public interface TaskResult {
    boolean isSuccessful();

    boolean isCanceled();

    Exception getException();
}
