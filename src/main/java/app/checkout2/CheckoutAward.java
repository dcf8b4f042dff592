/*
 * An immutable checkout award line holding ids, a description, a quantity and three monetary
 * amounts, which Android can pass between components as a Parcel. Equality and hashing cover all
 * seven fields. The read order in CREATOR mirrors the write order in writeToParcel.
 */
package app.checkout2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutAward implements Parcelable {

    public static final Parcelable.Creator<CheckoutAward> CREATOR;
    public final String id;
    public final String awardId;
    public final String description;
    public final int quantity;
    public final double value;
    public final double taxToAdd;
    public final double totalValue;

    /**
     * Returns 0 because only strings and primitives are written, and none of them need content
     * flags.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public CheckoutAward(String id, String awardId, String description, int quantity, double value, double taxToAdd, double totalValue) {
        this.id = id;
        this.awardId = awardId;
        this.description = description;
        this.quantity = quantity;
        this.value = value;
        this.taxToAdd = taxToAdd;
        this.totalValue = totalValue;
    }

    @Override
    public final String toString() {
        return "CheckoutAward(id=" + id + ", awardId=" + awardId + ", description=" + description + ", quantity=" + quantity + ", value=" + value + ", taxToAdd=" + taxToAdd + ", totalValue=" + totalValue + ")";
    }

    /**
     * Combines the seven field hashes with multiplier 31. It calls hashCode directly on id,
     * awardId and description, so those three must be non-null here, even though equals accepts
     * nulls.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = (result * 31 + this.awardId.hashCode()) * 31 + this.description.hashCode();
        result = (result * 31 + Integer.hashCode(this.quantity)) * 31;
        result = (result + Double.hashCode(this.value)) * 31;
        result = (result + Double.hashCode(this.taxToAdd)) * 31;
        return result + Double.hashCode(this.totalValue);
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
     * matches Double.hashCode and keeps the hashes of equal awards equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CheckoutAward)) {
                return false;
            } else {
                CheckoutAward award = (CheckoutAward) other;
                if (!Intrinsics.areEqual(this.id, award.id)) return false;
                else if (!Intrinsics.areEqual(this.awardId, award.awardId)) return false;
                else if (!Intrinsics.areEqual(this.description, award.description)) return false;
                else if (this.quantity != award.quantity) return false;
                else if (Double.compare(this.value, award.value) != 0) return false;
                else if (Double.compare(this.taxToAdd, award.taxToAdd) != 0) return false;
                else return Double.compare(this.totalValue, award.totalValue) == 0;
            }
        } else {
            return true;
        }
    }

    /**
     * The field order here is the parcel format; it must stay identical to the reads in CREATOR,
     * or values land in the wrong fields.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.awardId);
        out.writeString(this.description);
        out.writeInt(this.quantity);
        out.writeDouble(this.value);
        out.writeDouble(this.taxToAdd);
        out.writeDouble(this.totalValue);
    }

    static {
        CREATOR = new Parcelable.Creator<CheckoutAward>() {
            @Override
            public CheckoutAward createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the reads consume the parcel in the
                // order writeToParcel wrote it: three strings, an int, then three doubles.
                return new CheckoutAward(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(),
                        parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
            }

            @Override
            public CheckoutAward[] newArray(int size) {
                return new CheckoutAward[size];
            }
        };
    }
}
