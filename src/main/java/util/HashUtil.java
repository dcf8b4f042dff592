package util;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

/** Steps of generated hashCode and writeToParcel methods, and linear interpolation. */
public final class HashUtil {

    private HashUtil() {
    }

    /** The value fraction of the way from start to end; interpolate(end, start, f, start). */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Adds the flag's hash to the running hash and multiplies by the prime, as a data class does. */
    public static int combineBoolean(boolean value, int hash, int prime) {
        return (hash + Boolean.hashCode(value)) * prime;
    }

    public static int hashLong(long value, int hash, int prime) {
        return (hash + Long.hashCode(value)) * prime;
    }

    /** Writes the size of the list to the parcel and returns its iterator, for writing the items. */
    public static Iterator writeSizeAndIterate(Collection items, Parcel parcel) {
        parcel.writeInt(items.size());
        return items.iterator();
    }

    /** Adds the string's hash (0 for null) to the running hash and multiplies by the prime. */
    public static int hashString(String value, int hash, int prime) {
        return (hash + (value == null ? 0 : value.hashCode())) * prime;
    }

    public static int hashInt(int value, int hash, int prime) {
        return (hash + Integer.hashCode(value)) * prime;
    }

    public static int hashList(java.util.List<?> value, int hash, int prime) {
        return (hash + value.hashCode()) * prime;
    }
}
