// Stand-in for Firebase encoders' JSON encoder context (not served): add(obj) writes the object as JSON
// (through Gson), close() ends the document, jsonWriter is the JSON writer.
package h4;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class e_2 {
    public final JsonWriter jsonWriter;

    /**
     * The encoder maps and fallback are ignored here, and Gson writes every value by reflection.
     * Firebase's encoder context encodes through the registered encoders.
     */
    public e_2(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallback, boolean ignoreNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.jsonWriter.setSerializeNulls(!ignoreNulls);
    }

    public e_2 add(Object value) throws IOException {
        new Gson().toJson(value, value == null ? Object.class : value.getClass(), jsonWriter);
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
