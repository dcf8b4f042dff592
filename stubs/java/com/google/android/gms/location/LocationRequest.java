// Stand-in for the fused location API of Google Play services (play-services-location), which the
// host does not have: only the members the app calls. It answers from the device's position as
// Android's own LocationManager holds it, and reports none when there is none.
package com.google.android.gms.location;

/** How often and after how far the app wants the device's position. */
public final class LocationRequest {
    final long intervalMillis;
    final float minUpdateDistanceMeters;

    LocationRequest(long intervalMillis, float minUpdateDistanceMeters) {
        this.intervalMillis = intervalMillis;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
    }

    public static final class Builder {
        long intervalMillis;
        float minUpdateDistanceMeters;

        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        public Builder setIntervalMillis(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        public Builder setMinUpdateDistanceMeters(float minUpdateDistanceMeters) {
            this.minUpdateDistanceMeters = minUpdateDistanceMeters;
            return this;
        }

        /** Every enabled provider of the device is asked, whatever the accuracy asked for. */
        public Builder setPriority(int priority) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(intervalMillis, minUpdateDistanceMeters);
        }
    }
}
