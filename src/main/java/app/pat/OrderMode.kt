package app.pat

import android.os.Parcel
import android.os.Parcelable

/**
 * How the start-order dialog starts an order: paying an open check at the table, or a take-out
 * order. Passed to the dialog as its "orderMode" argument.
 */
enum class OrderMode : Parcelable {
    PAY_AT_THE_TABLE,
    TAKE_OUT;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderMode> {
            override fun createFromParcel(source: Parcel): OrderMode = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<OrderMode?> = arrayOfNulls(size)
        }
    }
}
