// Stand-in for Firebase Measurement's log handle (firebase-analytics is not served): log writes a
// message with up to three arguments at its priority.
package F1;

import android.util.Log;

public class l_2 {
    private final int priority;

    public l_2(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(Object arg, String message) {
        Log.println(priority, "FA", message + " " + arg);
    }

    public void log(Object arg, String message, Object arg2) {
        Log.println(priority, "FA", message + " " + arg + ", " + arg2);
    }

    public void log(String message, Object arg, Object arg2, Object arg3) {
        Log.println(priority, "FA", message + " " + arg + ", " + arg2 + ", " + arg3);
    }
}
