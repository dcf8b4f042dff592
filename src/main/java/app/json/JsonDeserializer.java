/*
 * Contract for reading one value from a JsonReader.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDeserializer {
  Object read(JsonReader reader) throws IOException;
}
