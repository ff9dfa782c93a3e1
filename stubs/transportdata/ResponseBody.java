// Stand-in for datatransport's CCT response (Firebase transport, not served): the JSON answer of the
// backend, of which the wait before the next request (milliseconds) is kept.
package transportdata;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;

public class ResponseBody {
    public final long parsedValue;

    public ResponseBody(long parsedValue) {
        this.parsedValue = parsedValue;
    }

    public static ResponseBody parse(Reader reader) {
        JsonElement element = JsonParser.parseReader(reader);
        long wait = 0;
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            JsonElement value = object.get("nextRequestWaitMillis");
            if (value != null && value.isJsonPrimitive()) {
                wait = value.getAsLong();
            }
        }
        return new ResponseBody(wait);
    }
}
