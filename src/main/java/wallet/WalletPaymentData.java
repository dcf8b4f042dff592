package wallet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The first commit's name for the payment data a finished Google Pay sheet returns (its JSON),
 * read back from the result intent's parcel.
 */
public final class WalletPaymentData implements Parcelable {
    public static final Parcelable.Creator<WalletPaymentData> CREATOR = new Parcelable.Creator<WalletPaymentData>() {
        @Override
        public WalletPaymentData createFromParcel(Parcel in) {
            return new WalletPaymentData(in.readString());
        }

        @Override
        public WalletPaymentData[] newArray(int size) {
            return new WalletPaymentData[size];
        }
    };

    private final String json;

    public WalletPaymentData(String json) {
        this.json = json;
    }

    public String toJson() {
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json);
    }
}
