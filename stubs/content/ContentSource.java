// Stand-in for a play-services internal (obfuscated): receives the holder of a result.
package content;

import tasks.ResultHolder;

public interface ContentSource {
    void accept(ResultHolder holder);
}
