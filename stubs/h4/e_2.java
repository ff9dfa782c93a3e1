// Stand-in for Firebase encoders' JSON encoder context (not served): h(obj) writes the object as JSON
// (through Gson), j() ends the document, b is the JSON writer.
package h4;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class e_2 {
    public final JsonWriter b;

    public e_2(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallback, boolean ignoreNulls) {
        this.b = new JsonWriter(writer);
        this.b.setSerializeNulls(!ignoreNulls);
    }

    public e_2 h(Object value) throws IOException {
        new Gson().toJson(value, value == null ? Object.class : value.getClass(), b);
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
