package app.pat;

import android.os.Parcel;
import android.os.Parcelable;

import app.order.ParcelCreator;

/** How a table is served: pay at table, or order to table. */
public enum PatType implements Parcelable {
    PAT,
    OTT;

    public static final Parcelable.Creator<PatType> CREATOR = new ParcelCreator(3);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
