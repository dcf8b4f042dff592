/*
 * Detects at class load whether java.sql.Date can be loaded and, only then, fills the shared date,
 * time and timestamp factories. Otherwise every factory field is set to null. A caller has to
 * check available before using any of them.
 */
package sqltypes;

import java.sql.Date;
import java.sql.Timestamp;

import typeadapters.AdapterFactory;

public abstract class SqlTypeAdapters {

    public static final boolean available;
    public static SqlTypeFactory dateFactory;
    public static AdapterFactory dateTypeFactory;
    public static SqlTypeFactory timestampFactory;
    public static AdapterFactory timeTypeFactory;
    public static AdapterFactory timestampTypeFactory;

    static {
        // The SQL adapters are only set up when java.sql can be loaded.
        boolean supported = true;
        try {
            // Loading by name turns an absent class into a caught ClassNotFoundException, which
            // sets supported to false.
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException unused) {
            supported = false;
        }
        available = supported;
        // Both factory groups are set in this one static block, so available and the five fields
        // always agree.
        if (supported) {
            dateFactory = new SqlTypeFactory(Date.class, 0);
            timestampFactory = new SqlTypeFactory(Timestamp.class, 1);
            dateTypeFactory = SqlDateTypeAdapter.FACTORY;
            timeTypeFactory = SqlTimeTypeAdapter.FACTORY;
            timestampTypeFactory = SqlTimestampTypeAdapter.FACTORY;
        } else {
            dateFactory = null;
            timestampFactory = null;
            dateTypeFactory = null;
            timeTypeFactory = null;
            timestampTypeFactory = null;
        }
    }
}
