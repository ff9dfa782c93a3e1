// Stand-in for an obfuscated play-services client (AppSet) that the code names StrokeHistory: requests a new task.
package history;

import taskflow.TaskResult;

public interface StrokeHistory {
    TaskResult requestTask();
}
