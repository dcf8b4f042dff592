package push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The kind of a push message, as its "pepper-type" entry names it. CREDIT tells of a credit to the
 * user's awards; anything else is a plain MESSAGE. Parcelable, so it travels in the launch intent
 * of a notification.
 */
public enum PushMessageType implements Parcelable {
    MESSAGE("message"),
    CREDIT("credit");

    public final String value;

    PushMessageType(String value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    public static final Parcelable.Creator<PushMessageType> CREATOR = new Parcelable.Creator<PushMessageType>() {
        @Override
        public PushMessageType createFromParcel(Parcel parcel) {
            return PushMessageType.valueOf(parcel.readString());
        }

        @Override
        public PushMessageType[] newArray(int size) {
            return new PushMessageType[size];
        }
    };
}
