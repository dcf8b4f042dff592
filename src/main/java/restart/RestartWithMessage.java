/*
 * Carries one message across a parcel: writeToParcel writes the string and CREATOR reads it back
 * into a new instance, so reads and writes must stay in the same order.
 */
package restart;

import android.os.Parcel;

/**
 * A restart that tells the user why, with the given message.
 */
public class RestartWithMessage implements RestartReason {
    public final String message;

    public static final Creator<RestartWithMessage> CREATOR = new Creator<RestartWithMessage>() {
        @Override
        public RestartWithMessage createFromParcel(Parcel source) {
            // Reads the single string writeToParcel wrote; a null message comes back as null.
            return new RestartWithMessage(source.readString());
        }

        @Override
        public RestartWithMessage[] newArray(int size) {
            return new RestartWithMessage[size];
        }
    };

    public RestartWithMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }
}
