package signup;

/** Companion of app.checkin.PosPlatform. */
public final class PosPlatformLookup {
}
