package banner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Banner colours and shape as "key=value" pairs separated by commas, e.g.
 * "loadingColor=#A0A0A0,bgColor=#ffffff,actionShape=circle_fill,cardRadius=0,".
 */
public class BannerConfig {

    public final Map<String, String> values = new LinkedHashMap<>();

    public void parse(String text) {
        // Null leaves values as they are. A parse adds to earlier values and does not clear them.
        if (text == null) {
            return;
        }
        // A trailing comma leaves an empty last piece, which has no '=' and is skipped.
        for (String pair : text.split(",")) {
            int eq = pair.indexOf('=');
            // Pieces without '=' or with an empty key are dropped. Only the first '=' splits, so
            // values may contain '='.
            if (eq > 0) {
                // A repeated key keeps its first place in the map but takes the later value.
                values.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
    }

}
