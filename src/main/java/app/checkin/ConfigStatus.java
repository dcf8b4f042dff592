package app.checkin;

/**
 * The tenant's loyalty payments set-up as the anchor screen checks it: the payments provider, of
 * which UNDEFINED means none is configured.
 */
public final class ConfigStatus {
    public static final PaymentsProvider UNDEFINED = PaymentsProvider.UNDEFINED;

    private ConfigStatus() {
    }
}
