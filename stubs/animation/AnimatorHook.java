// Stand-in for an obfuscated library event hook (an event with a code and a value; a reset).
package animation;

import java.io.Serializable;

public interface AnimatorHook {
    void onEvent(int code, Serializable value);

    void onReset();
}
