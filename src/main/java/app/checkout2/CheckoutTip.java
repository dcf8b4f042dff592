/*
 * Parcelable record of a chosen tip, made of a numeric value, a TipScheme and its string form.
 * writeToParcel stores the value, the scheme's constant name and the string, and the creator reads
 * them back in that order. The scheme is rebuilt by name with valueOf. Equality and hashing cover
 * all three fields.
 */
package app.checkout2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import tipping.TipScheme;

public final class CheckoutTip implements Parcelable {

    public static final Parcelable.Creator<CheckoutTip> CREATOR = new Parcelable.Creator<CheckoutTip>() {
        @Override
        public CheckoutTip createFromParcel(Parcel parcel) {
            double value = parcel.readDouble();
            // valueOf throws if the stored name matches no TipScheme constant, and throws
            // NullPointerException if the string read is null. Renaming a constant therefore
            // breaks restoring parcels that hold the old name.
            TipScheme scheme = TipScheme.valueOf(parcel.readString());
            return new CheckoutTip(value, scheme, parcel.readString());
        }

        @Override
        public CheckoutTip[] newArray(int size) {
            return new CheckoutTip[size];
        }
    };

    public final double value;
    public final TipScheme scheme;
    public final String stringValue;

    public CheckoutTip(double value, TipScheme scheme, String stringValue) {
        super();

        // scheme and stringValue must be non-null. Both are hashed directly and written to the
        // parcel.
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");

        this.value = value;
        this.scheme = scheme;
        this.stringValue = stringValue;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CheckoutTip)) {
            return false;
        } else {
            CheckoutTip other = (CheckoutTip) o;

            // Double.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart, consistent
            // with Double.hashCode.
            if (Double.compare(this.value, other.value) != 0) {
                return false;
            } else if (this.scheme != other.scheme) {
                return false;
            } else if (!Intrinsics.areEqual(this.stringValue, other.stringValue)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public final int hashCode() {
        // Combines value, scheme and stringValue with the 31 multiplier.
        int result = Double.hashCode(this.value); result = result * 31 + this.scheme.hashCode(); result = result * 31 + this.stringValue.hashCode(); return result;
    }


    @Override
    public final String toString() {
        return "CheckoutTip(value=" + this.value + ", scheme=" + this.scheme + ", stringValue=" + this.stringValue + ")";
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");

        parcel.writeDouble(this.value);
        // Writing the name rather than the ordinal keeps parcels readable if constants are
        // reordered, but not if they are renamed.
        parcel.writeString(this.scheme.name());
        parcel.writeString(this.stringValue);
    }
}
