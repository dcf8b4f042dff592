/*
 * Gson adapter for java.sql.Timestamp that leaves the wire format to a delegate adapter for
 * java.util.Date. It only converts between the two types. Reads turn the delegate's Date into a
 * Timestamp with the same epoch milliseconds, and a null stays null. Writes hand the Timestamp, a
 * Date subclass, straight to the delegate.
 */
package sqltypes;

import com.google.gson.TypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

import typeadapters.AdapterFactory;
import java.io.IOException;

public final class SqlTimestampTypeAdapter extends TypeAdapter {

    public static final AdapterFactory FACTORY = new AdapterFactory(5);

    public final TypeAdapter delegate;

    public SqlTimestampTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Date date = (Date) this.delegate.read(reader);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A non-null value that is not a Timestamp fails with ClassCastException before reaching
        // the delegate.
        this.delegate.write(writer, (Timestamp) value);
    }
}
