package sqltypes;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

/** Date type for Gson's date adapter: kind 0 gives java.sql.Date values, kind 1 Timestamps. */
public final class SqlTypeFactory extends DefaultDateTypeAdapter.DateType {
    public final int kind;

    public SqlTypeFactory(Class dateClass, int kind) {
        super(dateClass);
        this.kind = kind;
    }

    @Override
    protected Date deserialize(Date date) {
        return kind == 0 ? new java.sql.Date(date.getTime()) : new Timestamp(date.getTime());
    }
}
