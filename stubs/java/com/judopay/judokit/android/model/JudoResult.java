// Stand-in for Judopay's JudoKit Android SDK, which no registry serves: only the members the app
// calls. No payment is ever taken: API calls answer with a failure.
package com.judopay.judokit.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What the Judo card screen hands back in its result intent: the saved card's details. */
public final class JudoResult implements Parcelable {
    public static final Parcelable.Creator<JudoResult> CREATOR = new Parcelable.Creator<JudoResult>() {
        @Override
        public JudoResult createFromParcel(Parcel in) {
            return new JudoResult(new JudoResultCardDetails(in.readString(), in.readString(), in.readString(), in.readString()));
        }

        @Override
        public JudoResult[] newArray(int size) {
            return new JudoResult[size];
        }
    };

    private final JudoResultCardDetails cardDetails;

    public JudoResult(JudoResultCardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public JudoResultCardDetails getCardDetails() {
        return cardDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(cardDetails.getLastFour());
        out.writeString(cardDetails.getEndDate());
        out.writeString(cardDetails.getToken());
        out.writeString(cardDetails.getType());
    }
}
