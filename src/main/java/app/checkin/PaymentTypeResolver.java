/*
 * Resolves the tenant's payment provider setting to a PaymentType once, at construction, and
 * exposes it under two field names that hold the same value.
 */
package app.checkin;

import com.dorvono.peppersdk.model.settings.PaymentsSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import kotlin.text.StringsKt;
import runtime.Checks;
public final class PaymentTypeResolver {

    public final PaymentType paymentType;

    /** paymentType under the name the anchor screen and checkout read it by. */
    public final PaymentType paymentMode;

    public PaymentTypeResolver(TenantConfig configDataManager) {
        Checks.checkNotNullParameter(configDataManager, "configDataManager");
        TenantSettings tenantSettings = configDataManager.getTenantSettings();
        PaymentType resolved = null;
        PaymentsSettings paymentsSettings;
        String provider;
        // A missing tenant settings object, payments settings object or provider each leads to
        // UNDEFINED.
        if (tenantSettings != null && (paymentsSettings = tenantSettings.getPaymentsSettings()) != null) {
            provider = paymentsSettings.getProvider();
        } else {
            provider = null;
        }
        if (provider != null) {
            // Match the configured provider against the known payment types
            for (PaymentType candidate : PaymentType.values()) {
                // The comparison ignores case, and the first type in declaration order wins; for
                // example, a provider of "Abc" matches a code "abc".
                if (StringsKt.equals(candidate.code, provider, true)) {
                    resolved = candidate;
                    break;
                }
            }
            // A provider that matches no code also gives UNDEFINED, so paymentType is never null.
            if (resolved == null) {
                resolved = PaymentType.UNDEFINED;
            }
        } else {
            resolved = PaymentType.UNDEFINED;
        }
        this.paymentType = resolved;
        this.paymentMode = resolved;
    }
}
