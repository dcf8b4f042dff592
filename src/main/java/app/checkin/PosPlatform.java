package app.checkin;

import signup.PosPlatformLookup;

/** The venue's point-of-sale platform, matched by key against the settings value. */
public enum PosPlatform {
    NONE(""),
    SQUARE("square");

    public static final PosPlatformLookup lookup = new PosPlatformLookup();

    public final String key;

    PosPlatform(String key) {
        this.key = key;
    }
}
