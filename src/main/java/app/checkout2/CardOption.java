/*
 * A parcelable payment choice backed by a card, carrying a display name, a drawable resource id
 * for its icon and an expiry flag. The creator reads the fields in the order writeToParcel writes
 * them: icon id, name, then the expiry flag as an int. The two methods must change together.
 * Equality and hashing use all three fields, so two options built from the same values compare
 * equal.
 */
package app.checkout2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CardOption implements CheckoutOption {

    public static final Parcelable.Creator<CardOption> CREATOR = new Parcelable.Creator<CardOption>() {
        @Override
        public CardOption createFromParcel(Parcel parcel) {
            // Read order must match writeToParcel (icon int, then name, then the expiry int), or
            // values land in the wrong fields.
            int iconRes = parcel.readInt();
            String name = parcel.readString();
            // Any nonzero int reads as expired, and writeToParcel writes only 1 or 0.
            return new CardOption(name, iconRes, parcel.readInt() != 0);
        }

        @Override
        public CardOption[] newArray(int size) {
            return new CardOption[size];
        }
    };

    public final String name;
    public final int iconRes;
    public final boolean expired;

    public CardOption(String name, int iconRes, boolean expired) {
        super();

        // A null name throws here before any field is set, which is what lets hashCode call
        // name.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(name, "name");

        this.iconRes = iconRes;
        this.name = name;
        this.expired = expired;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CardOption)) {
            return false;
        } else {
            CardOption other = (CardOption) o;

            if (this.iconRes != other.iconRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (this.expired != other.expired) {
                return false;
            } else {
                return true;
            }

        }
    }


    @Override
    public final int hashCode() {
        // Combines icon, name and expired with the usual 31 multiplier in that order, so options
        // that are equal under equals get the same hash.
        int result = Integer.hashCode(this.iconRes); result = result * 31 + this.name.hashCode(); result = result * 31 + Boolean.hashCode(this.expired); return result;
    }


    @Override
    public final String toString() {
        return "Card(iconRes=" + iconRes + ", name=" + name + ", expired=" + expired + ")";
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");

        parcel.writeInt(this.iconRes);
        parcel.writeString(this.name);
        // The flag is stored as 1 or 0 because the creator decodes it with a nonzero test.
        parcel.writeInt(this.expired ? 1 : 0);
    }
}
