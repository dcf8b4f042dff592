package writers;

/** The first commit's name for the static helpers of {@link com.google.android.gms.common.internal.safeparcel.SafeParcelWriter}; each member hands on to it. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeLong(android.os.Parcel parcel, int intValue, long longValue) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, intValue, longValue);
    }

    public static void endHeader(android.os.Parcel parcel, int intValue) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, intValue);
    }

    public static void writeInt(android.os.Parcel parcel, int intValue, int intValue2) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, intValue, intValue2);
    }
}
