/*
 * Holds the Secret DJ sign-in data as six strings and carries them across a Parcel. writeToParcel
 * and createFromParcel handle the strings in one fixed order: url, prefix, first name, last name,
 * screen name, password hash. The reading side relies on Java's left-to-right argument evaluation
 * to pass them to the constructor in that order.
 */
package com.elnono.secretdj.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the Secret DJ screen signs the user in with: the service address, the prefix of screen
 * names, the user's names and, once known, the user's Secret DJ screen name and password hash. Sent
 * to that screen as the EXTRA_CREDENTIALS extra.
 */
public final class SecretDjCredentials implements Parcelable {
    /**
     * All six values share one type, so a swapped read or write compiles and only shows at runtime
     * as exchanged fields. Keep this order identical to writeToParcel and the constructor.
     */
    public static final Parcelable.Creator<SecretDjCredentials> CREATOR = new Parcelable.Creator<SecretDjCredentials>() {
        @Override
        public SecretDjCredentials createFromParcel(Parcel in) {
            return new SecretDjCredentials(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public SecretDjCredentials[] newArray(int size) {
            return new SecretDjCredentials[size];
        }
    };

    /**
     * SecretDjAccountManager drops a credentials answer whose url is null, so no SecretDj service
     * is built without a base address.
     */
    private final String url;
    private final String screenNamePrefix;
    private final String firstName;
    private final String lastName;
    /**
     * May be null until known; writeString and readString carry null through a Parcel as null.
     */
    private final String screenName;
    private final String passwordHash;

    public SecretDjCredentials(String url, String screenNamePrefix, String firstName, String lastName,
            String screenName, String passwordHash) {
        this.url = url;
        this.screenNamePrefix = screenNamePrefix;
        this.firstName = firstName;
        this.lastName = lastName;
        this.screenName = screenName;
        this.passwordHash = passwordHash;
    }

    public String getUrl() {
        return url;
    }

    public String getScreenNamePrefix() {
        return screenNamePrefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getPasswordHash() {
        return passwordHash;
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeString(screenNamePrefix);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(screenName);
        out.writeString(passwordHash);
    }
}
