// Stand-in for play-services' Continuation under the code's name: maps a finished task to the next result.
package taskflow;

public interface TaskContinuation {
    Object handleTaskResult(TaskResult task);
}
