package app.checkin;

/** Companion of PaymentsProvider. */
public final class PaymentsProviderLookup {
}
