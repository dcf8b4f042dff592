package com.elnono.secretdj;

/** The Secret DJ views' resource ids; the app's resources define them. */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int secret_dj = com.elnono.tenants.itsu.R.id.secret_dj;
        public static final int loading = com.elnono.tenants.itsu.R.id.loading;
        public static final int image = com.elnono.tenants.itsu.R.id.image;
        public static final int title = com.elnono.tenants.itsu.R.id.title;
        public static final int artist = com.elnono.tenants.itsu.R.id.artist;
        public static final int location = com.elnono.tenants.itsu.R.id.location;
        public static final int unavailableOverlayIv = com.elnono.tenants.itsu.R.id.unavailableOverlayIv;

        private id() {
        }
    }
}
