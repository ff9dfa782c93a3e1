// Stand-in for Firebase encoders' JSON stream writer (not served): writes an object as JSON to the
// writer (through Gson; the codec maps it is given are not used).
package jsonenc;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonStreamWriter {
    public final Writer writer;
    private final JsonWriter json;

    public JsonStreamWriter(Writer writer, Map<Class<?>, Object> codecs,
            Map<Class<?>, Object> valueCodecs, Object fallback, boolean options) {
        this.writer = writer;
        this.json = new JsonWriter(writer);
    }

    public JsonStreamWriter write(Object value) throws IOException {
        new Gson().toJson(value, value == null ? Object.class : value.getClass(), json);
        return this;
    }

    public void finish() throws IOException {
        json.flush();
    }
}
