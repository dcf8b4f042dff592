package state;

import android.os.Parcel;

/**
 * The value that app.order.ParcelCreator reads back for any kind it does not know. No one in the
 * app writes one, so it carries no fields and reads nothing.
 */
public final class ParcelState {

    public ParcelState(Parcel parcel) {
    }
}
