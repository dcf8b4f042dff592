/*
 * Gson adapter that turns java.sql.Time values into JSON strings in the "hh:mm:ss a" pattern and
 * back. JSON null maps to a null time in both directions. Reading wraps the parsed epoch
 * milliseconds in a Time, and writing formats through the same formatter instance.
 */
package sqltypes;


import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

import typeadapters.AdapterFactory;
import text.TemplateBuilder;
import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class SqlTimeTypeAdapter extends TypeAdapter {

    public static final AdapterFactory FACTORY = new AdapterFactory(4);

    /**
     * This is a 12-hour clock with an AM/PM marker, so 13:05:09 is written "01:05:09 PM" in an
     * English locale. The marker follows the default locale. Date fields the pattern lacks take
     * the formatter's defaults when parsing. The formatter is shared and not thread-safe, hence
     * the synchronized blocks.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Time time;
        // A NULL token is consumed with nextNull and read as a null time.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            time = null;
        } else {
            String value = reader.nextString();
            try {
                synchronized (this) {
                    time = new Time(this.format.parse(value).getTime());
                }
                return time;
            } catch (ParseException e) {
                // A failed parse becomes JsonSyntaxException carrying the raw text, the path of
                // the value just read and the ParseException as cause.
                StringBuilder message = TemplateBuilder.builderOf("Failed parsing '", value, "' as SQL Time; at path ");
                message.append(reader.getPreviousPath());
                throw new JsonSyntaxException(message.toString(), e);
            }
        }
        return time;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        String format;
        // A non-null value that is not a Time fails with ClassCastException.
        Time time = (Time) value;
        if (time == null) {
            writer.nullValue();
        } else {
            synchronized (this) {
                format = this.format.format((Date) time);
            }
            writer.value(format);
        }
    }
}
