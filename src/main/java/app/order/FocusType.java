package app.order;

import android.os.Parcel;
import android.os.Parcelable;

/** What an ordering screen is asked to focus on: one product, or a product group. */
public enum FocusType implements Parcelable {
    PRODUCT,
    PRODUCT_GROUP;

    // Read back by name, as writeToParcel writes it.
    public static final Parcelable.Creator<FocusType> CREATOR = new Parcelable.Creator<FocusType>() {
        @Override
        public FocusType createFromParcel(Parcel parcel) {
            return FocusType.valueOf(parcel.readString());
        }

        @Override
        public FocusType[] newArray(int size) {
            return new FocusType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
