/*
 * A stateless restart reason kept as one shared instance: it writes nothing to a parcel, and every
 * read from a parcel returns that same instance.
 */
package restart;

import android.os.Parcel;

/**
 * The user's account was deleted; LogoutHandler restarts the app with it after the deletion.
 */
public final class AccountDeletedReason implements auth.RestartReason {
    public static final AccountDeletedReason INSTANCE = new AccountDeletedReason();

    public static final Creator<AccountDeletedReason> CREATOR = new Creator<AccountDeletedReason>() {
        @Override
        public AccountDeletedReason createFromParcel(Parcel source) {
            // Nothing was written, so nothing is read; returning INSTANCE keeps a parcelled reason
            // identical to the singleton after the round trip.
            return INSTANCE;
        }

        @Override
        public AccountDeletedReason[] newArray(int size) {
            return new AccountDeletedReason[size];
        }
    };

    private AccountDeletedReason() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
