/*
 * Pairs a required FocusType with optional FocusProperties as a Parcelable action for the ordering
 * UI. writeToParcel writes the type first through its own writeToParcel, then an int flag, and
 * then the properties only when they are present. ParcelCreator kind 27 reads the same sequence
 * back to rebuild the action.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import app.debugconfig.m_2;

public final class OrderingUIFocusAction implements Parcelable {
    public static final Parcelable.Creator<OrderingUIFocusAction> CREATOR = new ParcelCreator(27);
    public final FocusProperties properties;
    public final FocusType type;

    /** The properties naming what to focus, as the pre-order screen reads them. */
    public final FocusProperties getTarget() {
        return this.properties;
    }

    public OrderingUIFocusAction(FocusType orderInputPair, FocusProperties focusProperties) {
        // type must be non-null because hashCode and writeToParcel call methods on it without a
        // check, while properties may be null.
        Intrinsics.checkNotNullParameter(orderInputPair, "type");
        this.type = orderInputPair;
        this.properties = focusProperties;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderingUIFocusAction)) {
            return false;
        }
        OrderingUIFocusAction orderingUIFocusAction = (OrderingUIFocusAction) obj;
        // type is compared with == and properties through m_2.f.
        return this.type == orderingUIFocusAction.type && m_2.f(this.properties, orderingUIFocusAction.properties);
    }

    @Override
    public final int hashCode() {
        int hash = this.type.hashCode() * 31;
        FocusProperties focusProperties = this.properties;
        // A null properties adds 0, so the hash is then just type.hashCode() * 31.
        return hash + (focusProperties == null ? 0 : focusProperties.hashCode());
    }

    @Override
    public final String toString() {
        return "OrderingUIFocusAction(type=" + this.type + ", properties=" + this.properties + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        m_2.t(parcel, "out");
        this.type.writeToParcel(parcel, flags);
        FocusProperties focusProperties = this.properties;
        // Flag 0 means no properties follow and flag 1 means a FocusProperties record follows;
        // case 27 in ParcelCreator relies on this flag to decide whether to read one.
        if (focusProperties == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            focusProperties.writeToParcel(parcel, flags);
        }
    }
}
