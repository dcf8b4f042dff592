/*
 * Holds a Secret DJ venue and writes it to a Parcel and reads it back, so it can travel as an
 * intent extra.
 */
package com.elnono.secretdj.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The venue the Secret DJ screen plays for: its Secret DJ id, its name, whether the user is checked
 * in there, and where it is. Sent to that screen as the EXTRA_PROFILE extra.
 */
public final class Profile implements Parcelable {
    /**
     * createFromParcel must read in the exact order writeToParcel writes: two strings, an int
     * flag, two doubles. A change to one must be mirrored in the other, or every later read gets
     * the wrong value.
     */
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, which lines these reads up with the
            // constructor parameters. checkedIn arrives as an int: 1 is written for true, and any
            // non-zero reads back as true.
            return new Profile(in.readString(), in.readString(), in.readInt() != 0, in.readDouble(), in.readDouble());
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    private final String venueId;
    private final String venueName;
    private final boolean checkedIn;
    private final double latitude;
    private final double longitude;

    public Profile(String venueId, String venueName, boolean checkedIn, double latitude, double longitude) {
        this.venueId = venueId;
        this.venueName = venueName;
        this.checkedIn = checkedIn;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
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
        out.writeString(venueId);
        out.writeString(venueName);
        out.writeInt(checkedIn ? 1 : 0);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }
}
