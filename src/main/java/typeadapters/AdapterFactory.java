/*
 * A Gson TypeAdapterFactory that serves one java.sql type, picked by kind at construction; Gson
 * asks each registered factory for each type and moves on to the next when it gets null.
 */
package typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

import sqltypes.SqlDateTypeAdapter;
import sqltypes.SqlTimeTypeAdapter;
import sqltypes.SqlTimestampTypeAdapter;

/**
 * Gives the SQL adapter for its type and null for any other: kind 3 java.sql.Date, kind 4
 * java.sql.Time, kind 5 java.sql.Timestamp (over Gson's adapter for java.util.Date).
 */
public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The raw class is matched with ==, so only that exact class matches, never a subclass.
        Class<? super T> raw = type.getRawType();
        switch (kind) {
            case 3:
                return raw == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
            case 4:
                return raw == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
            // Any kind other than 3 or 4 reaches this branch, not only 5.
            default:
                // The Timestamp adapter is built over whatever adapter this same Gson gives for
                // java.util.Date.
                return raw == Timestamp.class ? (TypeAdapter<T>) new SqlTimestampTypeAdapter(gson.getAdapter(Date.class)) : null;
        }
    }
}
