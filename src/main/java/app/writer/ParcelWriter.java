package app.writer;

/** The first commit's name for the static helpers of {@link com.google.android.gms.common.internal.safeparcel.SafeParcelWriter}; each member hands on to it. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeInt(android.os.Parcel parcel, int intValue, int intValue2) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, intValue, intValue2);
    }

    public static void writeBoolean(android.os.Parcel parcel, int intValue, boolean flag) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, intValue, flag);
    }

    public static void endHeader(android.os.Parcel parcel, int intValue) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, intValue);
    }
}
