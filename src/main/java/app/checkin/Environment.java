package app.checkin;

import app.util.MiscUtils;

/** The backend environment the build talks to, named by the "environment" string resource. */
public enum Environment {
    BETA("beta"),
    PRODUCTION("production");

    public static final MiscUtils lookup = new MiscUtils();

    public final String key;

    Environment(String key) {
        this.key = key;
    }
}
