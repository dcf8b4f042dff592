/*
 * Implements Parcelable.Creator once for many types and picks the type from the kind fixed at
 * construction. createFromParcel reads fields in the order each type's writeToParcel writes them,
 * and newArray allocates an array of the matching element type. The two switches must list the
 * same kinds with the same types, or a Parcel array read would put elements of one type into an
 * array of another. Each type's CREATOR passes its own kind: RecentOrder uses 0, TimeSlot 2,
 * OrderingUIFocusAction 27.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkin.SignUpBodyData;
import app.pat.PatType;
import basket.BasketProduct;
import choice.ChoiceType;
import entries.ParcelEntry;
import state.ParcelState;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import app.debugconfig.m_2;

// Shared creator; kind selects which type is read or allocated.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once and never changed, so one instance always builds the same type.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any kind other than 0 to 6 and 26 to 28 falls to the default branch and reads a ParcelState.
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                m_2.t(parcel, "parcel");
                Date date = (Date) parcel.readSerializable();
                // This is the element count written before the items. Zero yields an empty list,
                // and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                // Reads exactly size items, each through RecentOrderItem's creator, which consumes
                // a BasketProduct and then an int quantity.
                while (index != size) {
                    arrayList.add(RecentOrderItem.CREATOR.createFromParcel(parcel));
                    index++;
                }
                return new RecentOrder(date, arrayList);
            case 1:
                m_2.t(parcel, "parcel");
                return new RecentOrderItem(BasketProduct.CREATOR.createFromParcel(parcel), parcel.readInt());
            case 2:
                m_2.t(parcel, "parcel");
                // Reads start, end, then id, the order TimeSlot.writeToParcel uses.
                return new TimeSlot((Calendar) parcel.readSerializable(), (Calendar) parcel.readSerializable(), parcel.readInt());
            case 3:
                m_2.t(parcel, "parcel");
                return PatType.valueOf(parcel.readString());
            case 4:
                m_2.t(parcel, "parcel");
                // The two int fields are read as booleans, where any nonzero value means true.
                return new SignUpBodyData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString());
            case 5:
                m_2.t(parcel, "parcel");
                return ChoiceType.valueOf(parcel.readString());
            case 6:
                // ParcelEntry here, and ParcelState in the default branch, read their own fields
                // from the parcel in their constructors.
                return new ParcelEntry(parcel);
            case 26:
                // Read back in the order MenuCategoryGroup.writeToParcel writes.
                return new MenuCategoryGroup(parcel.readString(), parcel.readString(), parcel.createStringArrayList(),
                        parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
            case 27:
                // The type, then a presence flag before the optional properties.
                FocusType type = FocusType.CREATOR.createFromParcel(parcel);
                return new OrderingUIFocusAction(type, parcel.readInt() == 0 ? null : FocusProperties.CREATOR.createFromParcel(parcel));
            case 28:
                return new FocusProperties(parcel.readString(), parcel.readString(), parcel.readString());
            default:
                return new ParcelState(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with createFromParcel; an unknown kind falls to ParcelState here as
        // well.
        switch (this.kind) {
            case 0:
                return new RecentOrder[size];
            case 1:
                return new RecentOrderItem[size];
            case 2:
                return new TimeSlot[size];
            case 3:
                return new PatType[size];
            case 4:
                return new SignUpBodyData[size];
            case 5:
                return new ChoiceType[size];
            case 6:
                return new ParcelEntry[size];
            case 26:
                return new MenuCategoryGroup[size];
            case 27:
                return new OrderingUIFocusAction[size];
            case 28:
                return new FocusProperties[size];
            default:
                return new ParcelState[size];
        }
    }
}
