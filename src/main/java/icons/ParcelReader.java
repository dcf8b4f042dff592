package icons;

/** The first commit's name for the static helpers of {@link com.google.android.gms.maps.model.BitmapDescriptorFactory}; each member hands on to it. */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static com.google.android.gms.maps.model.BitmapDescriptor fromResource(int intValue) {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(intValue);
    }

    public static com.google.android.gms.maps.model.BitmapDescriptor fromBitmap(android.graphics.Bitmap bitmap) {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static com.google.android.gms.maps.model.BitmapDescriptor defaultIcon() {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker();
    }
}
