/*
 * A payment choice that carries no data. writeToParcel writes one marker int, and the creator
 * reads and discards it and returns the shared INSTANCE. The constructor is public, so equals
 * treats every GPayOption as equal, and hashCode returns a fixed number to match.
 */
package app.checkout2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GPayOption implements CheckoutOption {

    public static final GPayOption INSTANCE = new GPayOption();

    public static final Parcelable.Creator<GPayOption> CREATOR = new Parcelable.Creator<GPayOption>() {
        @Override
        public GPayOption createFromParcel(Parcel parcel) {
            // The marker int must be read so the parcel position stays aligned with what
            // writeToParcel wrote.
            parcel.readInt();
            return INSTANCE;
        }

        @Override
        public GPayOption[] newArray(int size) {
            return new GPayOption[size];
        }
    };


    public GPayOption() {
        super();
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GPayOption)) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which treats all instances as one value.
        return 924669867;
    }


    @Override
    public final String toString() {
        return "GPay";
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");

        parcel.writeInt(1);
    }
}
