/*
 * Gson adapter that turns java.sql.Date values into JSON strings in the "MMM d, yyyy" pattern and
 * back. JSON null maps to a null date in both directions. Reading parses the text to epoch
 * milliseconds and wraps them in a java.sql.Date. Writing formats through the same formatter, so
 * the adapter reads back what it writes.
 */
package sqltypes;


import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

import typeadapters.AdapterFactory;
import text.TemplateBuilder;
import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class SqlDateTypeAdapter extends TypeAdapter {

    public static final AdapterFactory FACTORY = new AdapterFactory(3);

    /**
     * The pattern uses the default locale, so month names follow it. SimpleDateFormat keeps
     * mutable state and is not thread-safe, which is why both the parse and the format below hold
     * this adapter's monitor.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader reader) throws IOException {
        java.sql.Date date;
        // A NULL token is consumed with nextNull and read as a null date.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            date = null;
        } else {
            String value = reader.nextString();
            try {
                synchronized (this) {
                    date = new java.sql.Date(this.format.parse(value).getTime());
                }
                return date;
            } catch (ParseException e) {
                // A failed parse is rethrown as JsonSyntaxException. The message names the raw
                // text and the path of the value just consumed, and the ParseException is kept as
                // the cause.
                StringBuilder message = TemplateBuilder.builderOf("Failed parsing '", value, "' as SQL Date; at path ");
                message.append(reader.getPreviousPath());
                throw new JsonSyntaxException(message.toString(), e);
            }
        }
        return date;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        String format;
        // A non-null value of any other type fails here with ClassCastException.
        java.sql.Date date = (java.sql.Date) value;
        if (date == null) {
            writer.nullValue();
        } else {
            synchronized (this) {
                format = this.format.format((java.util.Date) date);
            }
            writer.value(format);
        }
    }
}
