package app.json;

import android.util.JsonReader;
import android.util.JsonToken;

import app.encoding.JsonEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reading and writing the JSON of crash reports (JsonAdapter's readers and kind 4). */
public final class JsonParsing {
    public static final JsonEncoder encoder = new JsonEncoder();

    private JsonParsing() {
    }

    /** Reads an array, each element with the given reader. */
    public static List readArray(JsonReader reader, JsonDeserializer element) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(element.read(reader));
        }
        reader.endArray();
        return Collections.unmodifiableList(list);
    }

    /** Reads one stack frame: its fields by name (numbers as long or double, text as String). */
    public static Map<String, Object> readFrame(JsonReader reader) throws IOException {
        Map<String, Object> frame = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.NUMBER) {
                String number = reader.nextString();
                try {
                    frame.put(key, Long.parseLong(number));
                } catch (NumberFormatException notLong) {
                    frame.put(key, Double.parseDouble(number));
                }
            } else if (token == JsonToken.STRING) {
                frame.put(key, reader.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                frame.put(key, reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return Collections.unmodifiableMap(frame);
    }
}
