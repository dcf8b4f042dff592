package app.signup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sign-up flow's steps. The current step is kept in the presenter's stepSubject and saved in
 * the activity's state under "sign_up_step".
 */
public enum SignUpStep implements Parcelable {
    MAIN_FORM,
    ACTIVATION,
    SECONDARY_CREDENTIAL,
    DOB_CAPTURE;

    public static final Parcelable.Creator<SignUpStep> CREATOR = new Parcelable.Creator<SignUpStep>() {
        @Override
        public SignUpStep createFromParcel(Parcel in) {
            return SignUpStep.valueOf(in.readString());
        }

        @Override
        public SignUpStep[] newArray(int size) {
            return new SignUpStep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
