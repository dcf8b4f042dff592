package app.logout;

import android.os.Parcel;

import auth.RestartReason;

/** A logout the user asked for, passed to LogoutHandler.logout as the restart reason. */
public final class LogoutReason implements RestartReason {
    public static final LogoutReason MANUAL_LOGOUT = new LogoutReason();

    public static final Creator<LogoutReason> CREATOR = new Creator<LogoutReason>() {
        @Override
        public LogoutReason createFromParcel(Parcel source) {
            return MANUAL_LOGOUT;
        }

        @Override
        public LogoutReason[] newArray(int size) {
            return new LogoutReason[size];
        }
    };

    private LogoutReason() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
