/*
 * A payment choice that carries no data. writeToParcel writes one marker int, and the creator
 * reads and discards it and returns the shared INSTANCE. The constructor is public, so equals
 * treats every FreeOption as equal, and hashCode returns a fixed number to match.
 */
package app.checkout2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FreeOption implements CheckoutOption {

    public static final FreeOption INSTANCE = new FreeOption();

    public static final Parcelable.Creator<FreeOption> CREATOR = new Parcelable.Creator<FreeOption>() {
        @Override
        public FreeOption createFromParcel(Parcel parcel) {
            // The marker int must be read so the parcel position stays aligned with what
            // writeToParcel wrote.
            parcel.readInt();
            return INSTANCE;
        }

        @Override
        public FreeOption[] newArray(int size) {
            return new FreeOption[size];
        }
    };


    public FreeOption() {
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
        } else if (!(o instanceof FreeOption)) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which treats all instances as one value.
        return 924672854;
    }


    @Override
    public final String toString() {
        return "Free";
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");

        parcel.writeInt(1);
    }
}
