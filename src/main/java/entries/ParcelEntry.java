package entries;

import android.os.Parcel;

/**
 * The value that app.order.ParcelCreator kind 6 reads back from a parcel. No one in the app writes
 * one, so it carries no fields and reads nothing.
 */
public final class ParcelEntry {

    public ParcelEntry(Parcel parcel) {
    }
}
