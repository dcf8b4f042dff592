// Stand-in for Google Pay (play-services-wallet), which no registry serves: only the members the
// app calls. It never takes a payment: the readiness check answers not ready, a payment-data load
// ends cancelled.
package com.google.android.gms.wallet;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** The payment data a finished payment sheet returns, as its JSON; carried in a result intent. */
public final class PaymentData implements Parcelable {
    public static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    public static final Parcelable.Creator<PaymentData> CREATOR = new Parcelable.Creator<PaymentData>() {
        @Override
        public PaymentData createFromParcel(Parcel in) {
            return new PaymentData(in.readString());
        }

        @Override
        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
        }
    };

    private final String json;

    public PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        return data == null ? null : (PaymentData) data.getParcelableExtra(EXTRA);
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
