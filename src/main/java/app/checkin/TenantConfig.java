/*
 * Answers the app's tenant configuration questions from three sources: resource values read
 * through ResourceHelper, debug overrides in DebugConfigStore, and TenantSettings. Many feature
 * flags consult the debug override first and otherwise read a flag from the settings, falling back
 * to false when the settings or a nested section are missing. getSettings prefers the location
 * settings held in settingsCache over the settings loaded from storage in the constructor, so
 * replacing settingsCache changes what every settings-based answer returns. switchTenant and
 * refreshSettings return RxJava chains whose success and error handlers run only when the caller
 * subscribes. Several methods just forward to another under a second name.
 */
package app.checkin;

import actionitem.DialogActionHandler;
import api.TenantApi;
import app.checkout.ErrorHandler;
import app.passwordreset.ResetPasswordCallback;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import app.util.MiscUtils;
import app.view.AtomicDisposable;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.settings.ActionNotificationsSettings;
import com.dorvono.peppersdk.model.settings.BraintreeSettings;
import com.dorvono.peppersdk.model.settings.CheckInSettings;
import com.dorvono.peppersdk.model.settings.IAMSettings;
import com.dorvono.peppersdk.model.settings.JudoSettings;
import com.dorvono.peppersdk.model.settings.MenuSettings;
import com.dorvono.peppersdk.model.settings.OrderToTableSettings;
import com.dorvono.peppersdk.model.settings.PayAtTableSettings;
import com.dorvono.peppersdk.model.settings.PaymentsSettings;
import com.dorvono.peppersdk.model.settings.ReferralSettings;
import com.dorvono.peppersdk.model.settings.SquareSettings;
import com.dorvono.peppersdk.model.settings.StripeSettings;
import com.dorvono.peppersdk.model.settings.TenantAppSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.settings.WorldpaySettings;
import app.debugconfig.field.DebugConfigField;
import app.debugconfig.field.DebugConfigStore;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;
import signup.PosPlatformLookup;
import support.CoreUtils;
import app.orders.OrderSubjectHolder;
import kotlin.Pair;
import kotlin.text.StringsKt;
import checks.NullChecks;

public final class TenantConfig {
    /**
     * Settings read from storage at construction; getSettings falls back to them when no cached
     * location settings exist, and no method of this class assigns this field afterwards.
     */
    public TenantSettings tenantSettings;
    public final ResourceHelper resources;
    /**
     * Supplies the location-details request in switchTenant and the service factory and error
     * context that refreshSettings builds its request from.
     */
    public final PepperRepository sdkHelper;
    /**
     * Used only by the constructor, to load the stored tenant settings.
     */
    public final StorageHelper storage;

    /**
     * Holds a location id (first), that location's settings (second, checked for null by
     * getSettings) and the disposable tied to that location (third); null until something assigns
     * it, which makes getSettings use tenantSettings.
     */
    public OrderSubjectHolder settingsCache;

    /**
     * Keeps the three helpers and loads the stored settings once; later reads go through
     * getSettings rather than back to storage.
     */
    public TenantConfig(final ResourceHelper resourceManager, final PepperRepository sdkHelper, final StorageHelper storageHelper) {
        NullChecks.checkNotNullParameter(resourceManager, "resourceManager");
        NullChecks.checkNotNullParameter(sdkHelper, "sdkHelper");
        NullChecks.checkNotNullParameter(storageHelper, "storageHelper");

        this.resources = resourceManager;
        this.sdkHelper = sdkHelper;
        this.storage = storageHelper;

        // Key "tenant_settings"; if storage yields null here, settings-based flags return their
        // defaults until location settings are cached.
        this.tenantSettings = (TenantSettings) storage.getObject(TenantSettings.class, "tenant_settings");
    }

    /**
     * Compares each Environment key with the resource string, ignoring case. The first
     * match wins, and no match falls back to BETA.
     */
    public final Environment getEnvironment() {
        final MiscUtils lookup = Environment.lookup;
        final String value = this.resources.getString(R.string.environment);

        // getClass() here only throws NullPointerException when the lookup is null; the lookup
        // object is not used after this line.
        lookup.getClass();

        final Environment[] values = Environment.values();
        final int length = values.length;
        int n = 0;

        Environment currentEnvironment;
        while (true) {
            Environment environment;

            if (n < length) {
                environment = values[n];
                // A resource value differing from a key only in letter case, such as "ABC" against
                // "abc", still selects that environment.
                if (!StringsKt.equals(environment.key, value, true)) {
                    ++n;
                    continue;
                }
                currentEnvironment = environment;
                break;
            }
            currentEnvironment = null;
            break;
        }

        return currentEnvironment == null ? Environment.BETA : currentEnvironment;
    }

    public final int getMaxFavouritesCount() {
        final DebugConfigField max_FAVOURITES_COUNT = DebugConfigField.MAX_FAVOURITES_COUNT;
        final boolean debugConfigExists = DebugConfigStore.hasOverride(max_FAVOURITES_COUNT);
        // Resolution order is debug override, then a non-zero resource value, then 16; for example
        // a resource value of 5 gives 5 and a value of 0 gives 16.
        int count = 16;
        if (debugConfigExists) {
            // 16 is also handed to getOverride as its fallback value, matching the default used
            // when there is no override.
            count = ((Number) DebugConfigStore.getOverride(max_FAVOURITES_COUNT, 16)).intValue();
        } else {
            // A configured value of 0 keeps the default
            final int configuredCount = this.resources.getInteger(R.integer.locations_maxFavouritesCount);
            if (configuredCount != 0) {
                count = configuredCount;
            }
        }
        return count;
    }

    /**
     * Debug override first; otherwise the Judo settings' card-check flag, with false when the
     * settings or their Judo section are missing.
     */
    public final boolean isJudoCardCheckEnabled() {
        boolean b = false;
        final DebugConfigField use_JUDO_CARD_CHECK = DebugConfigField.USE_JUDO_CARD_CHECK;

        if (DebugConfigStore.hasOverride(use_JUDO_CARD_CHECK)) {
            b = (Boolean) DebugConfigStore.getOverride(use_JUDO_CARD_CHECK, Boolean.FALSE);
        } else {
            final TenantSettings currentTenantSettings = this.getSettings();
            if (currentTenantSettings == null) return b;

            final JudoSettings judoSettings = currentTenantSettings.getJudoSettings();
            if (judoSettings == null) return b;


            b = judoSettings.isCardCheckEnabled();
        }

        return b;
    }

    public final PaymentsProvider getPaymentsProvider() {
        final PaymentsProviderLookup lookup = PaymentsProvider.lookup;
        final String string = this.resources.getString(R.string.payments_provider);
        // Same null-check-only getClass() as in getEnvironment.
        lookup.getClass();

        final PaymentsProvider[] values = PaymentsProvider.values();
        final int length = values.length;
        int n = 0;

        PaymentsProvider currentProvider;
        // Linear scan over values() comparing each key with the resource string ignoring case; the
        // first match stops the scan, and no match leaves null so the method returns UNDEFINED.
        while (true) {
            PaymentsProvider paymentsProvider;

            if (n < length) {
                paymentsProvider = values[n];
                if (!StringsKt.equals(paymentsProvider.key, string, true)) {
                    ++n;
                    continue;
                }
                currentProvider = paymentsProvider;
                break;
            }

            currentProvider = null;
            break;
        }

        return currentProvider == null ? PaymentsProvider.UNDEFINED : currentProvider;
    }

    /**
     * A debug override decides outright; otherwise the production flag comes from the settings
     * section of whichever provider getPaymentsProvider picks.
     */
    public final boolean isProductionPayments() {
        if (DebugConfigStore.hasOverride(DebugConfigField.IS_PRODUCTION_PAYMENTS))
            return (Boolean) DebugConfigStore.getOverride(DebugConfigField.IS_PRODUCTION_PAYMENTS, Boolean.FALSE);

        Boolean productionPaymentsFlag;
        // Cases follow the declaration order of PaymentsProvider
        switch (this.getPaymentsProvider().ordinal()) {
            // The first provider constant is treated as non-production without reading any
            // settings.
            case 0:
                productionPaymentsFlag = false;
                break;
            case 1:
                final TenantSettings settings1 = this.getSettings();
                final JudoSettings judoSettings = settings1 == null ? null : settings1.getJudoSettings();
                productionPaymentsFlag = judoSettings == null ? null : judoSettings.isProduction();
                break;
            case 2:
                final TenantSettings settings2 = this.getSettings();
                final BraintreeSettings braintreeSettings = settings2 == null ? null : settings2.getBraintreeSettings();
                productionPaymentsFlag = braintreeSettings == null ? null : braintreeSettings.isProduction();
                break;
            case 3:
                final TenantSettings settings3 = this.getSettings();
                final SquareSettings squareSettings = settings3 == null ? null : settings3.getSquareSettings();
                productionPaymentsFlag = squareSettings == null ? null : squareSettings.isProduction();
                break;
            case 4:
                final TenantSettings settings4 = this.getSettings();
                final StripeSettings stripeSettings = settings4 == null ? null : settings4.getStripeSettings();
                productionPaymentsFlag = stripeSettings == null ? null : stripeSettings.isProduction();
                break;
            case 5:
                final TenantSettings settings5 = this.getSettings();
                final WorldpaySettings worldpaySettings = settings5 == null ? null : settings5.getWorldpaySettings();
                productionPaymentsFlag = worldpaySettings == null ? null : worldpaySettings.isProduction();
                break;
            // Ordinals past 5 throw NoWhenBranchMatchedException, so a provider constant added to
            // the enum would throw here unless it also gets a case.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // A missing settings object, provider section or flag leaves the result null, which reads
        // as false; for example the Stripe case with no Stripe settings gives false.
        return productionPaymentsFlag != null ? productionPaymentsFlag : false;
    }

    /**
     * Whether Google Pay runs against the production wallet: it follows the configured payment
     * provider's production flag, so a test gateway gets the test wallet.
     */
    public final boolean isProduction() {
        return isProductionPayments();
    }

    public final String getTenantId() {
        return this.resources.getString(R.string.tenantId);
    }

    /**
     * Unlike the resource-backed lookups, the region comes from the tenant settings; null settings
     * or a null region skip the scan and end as UNDEFINED.
     */
    public final PaymentMethodConfig getRegion() {
        final MiscUtils lookup = PaymentMethodConfig.lookup;
        final TenantSettings currentSettings = this.getSettings();
        final String region = currentSettings == null ? null : currentSettings.getRegion();
        lookup.getClass();
        PaymentMethodConfig paymentMethodConfig;

        if (region == null) {
            paymentMethodConfig = null;
        } else {
            final PaymentMethodConfig[] values = PaymentMethodConfig.values();
            final int length = values.length;
            int n = 0;

            PaymentMethodConfig currentRegion;
            while (true) {
                PaymentMethodConfig paymentMethodConfig1;

                if (n < length) {
                    paymentMethodConfig1 = values[n];
                    // Matching ignores case as in the other lookups, and the first equal key wins;
                    // an unknown region string also ends as UNDEFINED.
                    if (!StringsKt.equals(paymentMethodConfig1.key, region, true)) {
                        ++n;
                        continue;
                    }
                    currentRegion = paymentMethodConfig1;
                    break;
                }
                currentRegion = null;
                break;
            }

            paymentMethodConfig = currentRegion;
        }

        return paymentMethodConfig == null ? PaymentMethodConfig.UNDEFINED : paymentMethodConfig;
    }

    public final String getAppDisplayName() {
        return resources.getString(R.string.app_displayName);
    }

    /** The app's display name, as the push notifications take it for their title. */
    public final String getNotificationTitle() {
        return getAppDisplayName();
    }

    public final PosPlatform getPosPlatform() {
        final PosPlatformLookup lookup = PosPlatform.lookup;
        final TenantSettings currentSettings = this.getSettings();
        final String posPlatform = currentSettings == null ? null : currentSettings.getPosPlatform();
        lookup.getClass();
        PosPlatform posPlatform1;

        // No settings or no POS platform string gives NONE without scanning; a string matching no
        // key ignoring case also ends as NONE.
        if (posPlatform == null) {
            posPlatform1 = null;
        } else {
            final PosPlatform[] values = PosPlatform.values();
            final int length = values.length;

            PosPlatform platform;
            int n = 0;
            while (true) {
                if (n < length) {
                    platform = values[n];
                    if (!StringsKt.equals(platform.key, posPlatform, true)) {
                        n++;
                        continue;
                    }
                    posPlatform1 = platform;
                    break;
                }
                posPlatform1 = null;
                break;
            }
        }

        return posPlatform1 == null ? PosPlatform.NONE : posPlatform1;
    }

    /**
     * A debug override decides; otherwise this holds exactly when the settings' POS platform
     * resolves to SQUARE, so missing settings or an unknown platform give false.
     */
    public final boolean isSquareLoyalty() {
        final DebugConfigField is_SQUARE_LOYALTY = DebugConfigField.IS_SQUARE_LOYALTY;

        return (DebugConfigStore.hasOverride(is_SQUARE_LOYALTY))
                ? ((Boolean) DebugConfigStore.getOverride(is_SQUARE_LOYALTY, Boolean.FALSE)).booleanValue()
                : (this.getPosPlatform() == PosPlatform.SQUARE);
    }

    public final boolean isGooglePayEnabled() {
        boolean b = false;

        // The resource flag gates everything: when it is false the result is false even if a debug
        // override says true; only past this gate do the override, or else the settings flag,
        // decide.
        if (this.resources.getBoolean(R.bool.gpay_enabled)) {
            final DebugConfigField gpay_ENABLED = DebugConfigField.GPAY_ENABLED;
            if (DebugConfigStore.hasOverride(gpay_ENABLED)) {
                b = (Boolean) DebugConfigStore.getOverride(gpay_ENABLED, Boolean.FALSE);
            } else {
                final TenantSettings currentSettings = this.getSettings();
                if (currentSettings == null) return b;

                b = currentSettings.isGooglePayEnabled();
            }
        }

        return b;
    }

    /**
     * No debug override is consulted here; missing settings give false.
     */
    public final boolean isTenantFlagEnabled() {
        final TenantSettings currentSettings = this.getSettings();
        return (currentSettings == null) ? false : currentSettings.isTenantFlagEnabled();
    }

    /**
     * Referral value from the settings, 0 when the settings or the referral section are missing.
     */
    public final int getReferralValue() {
        final TenantSettings currentSettings = this.getSettings();
        final ReferralSettings referralSettings = (currentSettings == null) ? null : currentSettings.getReferralSettings();
        return (referralSettings == null) ? 0 : referralSettings.getValue();
    }

    /**
     * -1 stands for no app id; hasAppId first confirms that the settings, app settings and id are
     * all present, so the chained call reads values it has just checked.
     */
    public final int getAppId() {
        return this.hasAppId() ?
                this.getSettings().getAppSettings().getAppId() : -1;
    }

    public final String getCurrencyCode() {
        return resources.getString(R.string.region_currencyCode);
    }

    /**
     * Debug override first, then the settings' device-uniqueness flag, false without settings.
     */
    public final boolean isDeviceUniquenessEnabled() {
        boolean b = false;

        final DebugConfigField device_UNIQUENESS = DebugConfigField.DEVICE_UNIQUENESS;
        if (DebugConfigStore.hasOverride(device_UNIQUENESS)) {
            b = (Boolean) DebugConfigStore.getOverride(device_UNIQUENESS, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            b = currentSettings.isDeviceUniquenessEnabled();
        }

        return b;
    }

    public final String getJudoMerchantId() {
        final TenantSettings currentSettings = this.getSettings();
        if (currentSettings != null) {
            final JudoSettings judoSettings = currentSettings.getJudoSettings();
            if (judoSettings != null) {
                String paymentsMerchantId = judoSettings.getMerchantId();
                if (paymentsMerchantId != null) {
                    // Strips every hyphen from the merchant id, so "12-34-56" becomes "123456"; a
                    // missing settings object, Judo section or merchant id gives null instead.
                    return new Regex("-").replace(paymentsMerchantId, "");
                }
            }
        }

        return null;
    }

    /**
     * Returns the Square settings id unchanged, or null when the settings or the Square section
     * are missing.
     */
    public final String getSquareId() {
        final TenantSettings currentSettings = this.getSettings();
        if (currentSettings != null) {
            final SquareSettings squareSettings = currentSettings.getSquareSettings();
            if (squareSettings != null) {
                return squareSettings.getId();
            }
        }

        return null;
    }

    public final boolean hasAppId() {
        // Calls getSettings up to three times and checks each level in turn (settings, app
        // settings, then the app id), returning false at the first null.
        return (this.getSettings() == null || this.getSettings().getAppSettings() == null || this.getSettings().getAppSettings().getAppId() == null) ? false : true;
    }

    /**
     * The app settings' feature flag, false when the settings or app settings are missing; no
     * debug override applies.
     */
    public final boolean isAppFeatureEnabled() {
        final TenantSettings currentSettings = this.getSettings();
        if (currentSettings != null) {
            final TenantAppSettings appSettings = currentSettings.getAppSettings();
            if (appSettings != null) return appSettings.isFeatureEnabled();
        }

        return false;
    }

    public final boolean isMenuEnabled() {
        final TenantSettings currentSettings = this.getSettings();
        if (currentSettings != null) {
            final MenuSettings menuSettings = currentSettings.getMenuSettings();
            if (menuSettings != null) {
                final Boolean a = menuSettings.getEnabled();
                // The menu's enabled flag is a Boolean that may be null; null, like missing
                // settings or menu settings, counts as false.
                return (a == null) ? false : a;
            }
        }

        return false;
    }

    /**
     * Config value from the payments settings, 0 when the settings or payments section are
     * missing.
     */
    public final int getPaymentsConfigValue() {
        final TenantSettings currentSettings = this.getSettings();
        if (currentSettings != null) {
            final PaymentsSettings paymentsSettings = currentSettings.getPaymentsSettings();
            if (paymentsSettings != null)
                return paymentsSettings.getConfigValue();
        }

        return 0;
    }

    /**
     * Same shape as getPaymentsConfigValue but for the IAM settings; 0 when either level is
     * absent.
     */
    public final int getIamConfigValue() {
        final TenantSettings currentSettings = this.getSettings();
        if (currentSettings != null) {
            final IAMSettings iamSettings = currentSettings.getIamSettings();
            if (iamSettings != null)
                return iamSettings.getConfigValue();
        }
        return 0;
    }

    /** The IAM config value, under the name the password reset reads the tenant's login mode by. */
    public final int getLoginMode() {
        return getIamConfigValue();
    }

    public final boolean isCheckInEnabled() {
        final TenantSettings currentSettings = this.getSettings();
        if (currentSettings != null) {
            final CheckInSettings checkInSettings = currentSettings.getCheckInSettings();
            if (checkInSettings != null) {
                final Boolean shouldEnableTableCheckin = checkInSettings.getShouldEnableTableCheckin();
                // Unlike the flags here that default to false, table check-in stays enabled unless
                // the settings explicitly hold false, so missing settings, section or value all
                // give true.
                return (shouldEnableTableCheckin == null) ? true : shouldEnableTableCheckin;
            }
        }

        return true;
    }

    /**
     * Override first; otherwise the settings' order-to-table flag, false without settings.
     */
    public final boolean isOttEnabled() {
        final DebugConfigField ott_ENABLED = DebugConfigField.OTT_ENABLED;

        if (DebugConfigStore.hasOverride(ott_ENABLED))
            return (Boolean) DebugConfigStore.getOverride(ott_ENABLED, Boolean.FALSE);

        final TenantSettings currentSettings = this.getSettings();
        return (currentSettings == null) ? false : currentSettings.isOttEnabled();
    }

    /**
     * Override, then the order-to-table section's location-validation flag; missing settings or
     * section give false.
     */
    public final boolean isOttLocationValidationEnabled() {
        boolean b = false;

        final DebugConfigField ott_LOCATION_VALIDATION_ENABLED = DebugConfigField.OTT_LOCATION_VALIDATION_ENABLED;
        if (DebugConfigStore.hasOverride(ott_LOCATION_VALIDATION_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(ott_LOCATION_VALIDATION_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            final OrderToTableSettings orderToTableSettings = currentSettings.getOrderToTableSettings();
            if (orderToTableSettings == null) return b;

            b = orderToTableSettings.isLocationValidationEnabled();
        }

        return b;
    }

    /**
     * Same path as isOttLocationValidationEnabled but reading the MPO flag of the order-to-table
     * section.
     */
    public final boolean isMpoEnabled() {
        boolean b = false;

        final DebugConfigField mpo_ENABLED = DebugConfigField.MPO_ENABLED;
        if (DebugConfigStore.hasOverride(mpo_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(mpo_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            final OrderToTableSettings orderToTabSettings = currentSettings.getOrderToTableSettings();
            if (orderToTabSettings == null) return b;

            b = orderToTabSettings.isMpoEnabled();
        }

        return b;
    }

    /**
     * Override, then the settings' multi-location flag, false without settings.
     */
    public final boolean isMultiLocationsEnabled() {
        boolean b = false;

        final DebugConfigField locations_MULTI_ENABLED = DebugConfigField.LOCATIONS_MULTI_ENABLED;
        if (DebugConfigStore.hasOverride(locations_MULTI_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(locations_MULTI_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            b = currentSettings.isMultiLocationsEnabled();
        }

        return b;
    }

    /**
     * Override, then the settings' pay-at-table flag, false without settings.
     */
    public final boolean isPayAtTableEnabled() {
        boolean b = false;

        final DebugConfigField paT_ENABLED = DebugConfigField.PAT_ENABLED;
        if (DebugConfigStore.hasOverride(paT_ENABLED))
            b = (Boolean) DebugConfigStore.getOverride(paT_ENABLED, Boolean.FALSE);
        else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;


            b = currentSettings.isPayAtTableEnabled();
        }

        return b;
    }

    /**
     * Override, then the pay-at-table section's location-validation flag; missing settings or
     * section give false, and isPayAtTableFilterEnabled forwards here.
     */
    public final boolean isPayAtTableLocationValidationEnabled() {
        boolean b = false;

        final DebugConfigField paT_LOCATION_VALIDATION_ENABLED = DebugConfigField.PAT_LOCATION_VALIDATION_ENABLED;
        if (DebugConfigStore.hasOverride(paT_LOCATION_VALIDATION_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(paT_LOCATION_VALIDATION_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            final PayAtTableSettings payAtTableSettings = currentSettings.getPayAtTableSettings();
            if (payAtTableSettings == null) return b;

            b = payAtTableSettings.isLocationValidationEnabled();
        }

        return b;
    }

    /** Offline locations accept check-ins only where the tenant enables offline check-in. */
    public final boolean isOfflineCheckinBlocked() {
        // With no override and no settings this returns true, because the enabled check falls back
        // to false.
        return !isOfflineCheckinEnabled();
    }

    /**
     * Override, then the settings' offline check-in flag, false without settings;
     * isOfflineCheckinBlocked negates this result.
     */
    public final boolean isOfflineCheckinEnabled() {
        boolean b = false;

        final DebugConfigField offline_CHECKIN_ENABLED = DebugConfigField.OFFLINE_CHECKIN_ENABLED;
        if (DebugConfigStore.hasOverride(offline_CHECKIN_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(offline_CHECKIN_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            b = currentSettings.isOfflineCheckinEnabled();
        }

        return b;
    }

    /**
     * Override, then the settings' timeslots flag, false without settings.
     */
    public final boolean isTimeslotsEnabled() {
        boolean b = false;

        final DebugConfigField timeslots_ENABLED = DebugConfigField.TIMESLOTS_ENABLED;
        if (DebugConfigStore.hasOverride(timeslots_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(timeslots_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            b = currentSettings.isTimeslotsEnabled();
        }

        return b;
    }

    /**
     * Override, then the settings' physical-stamps flag, false without settings.
     */
    public final boolean isPhysicalStampsEnabled() {
        boolean b = false;

        final DebugConfigField physical_STAMPS_ENABLED = DebugConfigField.PHYSICAL_STAMPS_ENABLED;
        if (DebugConfigStore.hasOverride(physical_STAMPS_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(physical_STAMPS_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            b = currentSettings.isPhysicalStampsEnabled();
        }

        return b;
    }

    /**
     * Override IS_OC1, then the settings' isOc1 flag, false without settings.
     */
    public final boolean isOc1Enabled() {
        boolean b = false;

        final DebugConfigField is_OC1 = DebugConfigField.IS_OC1;
        if (DebugConfigStore.hasOverride(is_OC1)) {
            b = (Boolean) DebugConfigStore.getOverride(is_OC1, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            b = currentSettings.isOc1();
        }

        return b;
    }

    /**
     * Override, then the settings' isPreorderEnabled flag; observeSettings reads
     * TenantSettings::isPreOrderEnabled directly and does not see this override.
     */
    public final boolean isPreorderEnabled() {
        boolean b = false;

        final DebugConfigField preorder_ENABLED = DebugConfigField.PREORDER_ENABLED;
        if (DebugConfigStore.hasOverride(preorder_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(preorder_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            b = currentSettings.isPreorderEnabled();
        }

        return b;
    }

    /**
     * Override, then the settings' secondary-credentials flag, false without settings.
     */
    public final boolean isSecondaryCredentialsEnabled() {
        boolean b = false;

        final DebugConfigField secondary_CREDENTIALS_ENABLED = DebugConfigField.SECONDARY_CREDENTIALS_ENABLED;
        if (DebugConfigStore.hasOverride(secondary_CREDENTIALS_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(secondary_CREDENTIALS_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            b = currentSettings.isSecondaryCredentialsEnabled();
        }

        return b;
    }

    /**
     * Override first; otherwise a tipping value chosen by order type, falling back to the general
     * tipping setting when that value is missing.
     */
    public final boolean isTippingEnabled(final OrderType orderType) {
        boolean b = false;

        final DebugConfigField tipping_ENABLED = DebugConfigField.TIPPING_ENABLED;
        if (DebugConfigStore.hasOverride(tipping_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(tipping_ENABLED, Boolean.FALSE);
        } else {
            final Boolean result;

            int n;
            // A null order type becomes -1, and -1 or any table value other than 1 to 4 takes the
            // default branch, which reads the general tipping setting.
            if (orderType == null) n = -1;
            else n = WhenMappings.$SwitchMap$com$dorvono$peppersdk$model$order$OrderType[orderType.ordinal()];

            switch (n) {
                default:
                    final TenantSettings currentSettings2 = this.getSettings();
                    result = (currentSettings2 == null) ? null : currentSettings2.getTippingEnabled();
                    break;
                // Table values 1 to 4 pick the tipping setting for the first to fourth order type;
                // each of these may be null.
                case 1:
                    final TenantSettings currentSettings3 = this.getSettings();
                    result = (currentSettings3 == null) ? null : currentSettings3.getTippingForFirstOrderType();
                    break;
                case 2:
                    final TenantSettings currentSettings4 = this.getSettings();
                    result = (currentSettings4 == null) ? null : currentSettings4.getTippingForSecondOrderType();
                    break;
                case 3:
                    final TenantSettings currentSettings5 = this.getSettings();
                    result = (currentSettings5 == null) ? null : currentSettings5.getTippingForThirdOrderType();
                    break;
                case 4:
                    final TenantSettings currentSettings = this.getSettings();
                    result = (currentSettings == null) ? null : currentSettings.getTippingForFourthOrderType();
                    break;
            }

            if (result == null) {
                // No order type specific value, use the general tipping setting
                final TenantSettings currentSettings6 = this.getSettings();
                final Boolean fallbackTipping = (currentSettings6 == null) ? null : currentSettings6.getTippingEnabled();
                // Example: an order type mapped to 2 with a null second-type value and general
                // tipping true gives true, and with general tipping also null gives false; a null
                // from the default branch reads the general setting a second time and ends the
                // same way.
                b = ((fallbackTipping == null) ? false : fallbackTipping);
            } else {
                b = result;
            }
        }

        return b;
    }

    /**
     * Override, then settings, action notifications, the user-billed entry and its enabled flag; a
     * null at any of those levels gives false.
     */
    public final boolean isReceiptUserBilledEnabled() {
        boolean b = false;

        final DebugConfigField receipt_USER_BILLED_ENABLED = DebugConfigField.RECEIPT_USER_BILLED_ENABLED;
        if (DebugConfigStore.hasOverride(receipt_USER_BILLED_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(receipt_USER_BILLED_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;


            final ActionNotificationsSettings actionNotificationsSettings = currentSettings.getActionNotificationsSettings();
            if (actionNotificationsSettings == null) return b;

            final ActionNotificationsSettings.ActionNotificationSettings actionNotificationSettings = actionNotificationsSettings.getUserBilled();
            if (actionNotificationSettings == null) return b;

            b = actionNotificationSettings.isEnabled();
        }

        return b;
    }

    /**
     * Same path as isReceiptUserBilledEnabled, ending at the order-completed entry.
     */
    public final boolean isReceiptOrderCompletedEnabled() {
        boolean b = false;

        final DebugConfigField receipt_ORDER_COMPLETED_ENABLED = DebugConfigField.RECEIPT_ORDER_COMPLETED_ENABLED;
        if (DebugConfigStore.hasOverride(receipt_ORDER_COMPLETED_ENABLED)) {
            b = (Boolean) DebugConfigStore.getOverride(receipt_ORDER_COMPLETED_ENABLED, Boolean.FALSE);
        } else {
            final TenantSettings currentSettings = this.getSettings();
            if (currentSettings == null) return b;

            final ActionNotificationsSettings actionNotificationsSettings = currentSettings.getActionNotificationsSettings();
            if (actionNotificationsSettings == null) return b;

            final ActionNotificationsSettings.ActionNotificationSettings actionNotificationSettings = actionNotificationsSettings.getOrderCompleted();
            if (actionNotificationSettings == null) return b;

            b = actionNotificationSettings.isEnabled();
        }

        return b;
    }

    /**
     * Returns a pair of a Completable for the location's settings and a disposable tied to that
     * location; the Completable's handlers run only when it is subscribed, and the caller keeps
     * the disposable.
     */
    public final Pair switchTenant(final String locationId) {
        Pair pair = null;

        final OrderSubjectHolder settingsCache = this.settingsCache;
        // A cache hit needs a non-null cache whose location id equals locationId; a different id,
        // or no cache yet, takes the request branch.
        if (settingsCache != null && NullChecks.areEqual((String) settingsCache.first, locationId)) {
            // Same location as the cached settings, no request needed

            ((io.reactivex.disposables.Disposable) settingsCache.third).dispose();

            // After the previous holder's disposable is disposed, a new one built with
            // ResetStateAction(this, 1) replaces it, while the holder keeps the same location id
            // and settings.
            final AtomicDisposable outer = new AtomicDisposable(new ResetStateAction(this, 1));
            final OrderSubjectHolder holder = settingsCache;

            this.settingsCache = new OrderSubjectHolder((String) holder.first, (TenantSettings) holder.second, outer);

            // Completable.complete() finishes as soon as it is subscribed, so a cache hit makes no
            // request.
            final Pair pair2 = new Pair(io.reactivex.Completable.complete(), outer);
            pair = pair2;

        } else {
            // Fetch the settings for the new location
            final AtomicDisposable outer = new AtomicDisposable(new ResetStateAction(this, 0));
            // The outer disposable, built with ResetStateAction(this, 0), goes into a
            // CompositeDisposable; that composite is what the caller receives and is also handed
            // to both the success and the error handler.
            final io.reactivex.disposables.CompositeDisposable inner = new io.reactivex.disposables.CompositeDisposable();
            inner.add(outer);

            // The request uses the tenant id from resources together with the given location id.
            final io.reactivex.Single request = sdkHelper.fetchLocationDetails(this.getTenantId(), locationId);
            // The success handler gets this config, the location id and the composite;
            // OrderGroup(…, 7) is the consumer passed to doOnSuccess.
            final ResetPasswordCallback callback = new ResetPasswordCallback(this, locationId, inner, 3);
            final OrderGroup grouping = new OrderGroup(callback, 7);
            final io.reactivex.Single singleRequest = request.doOnSuccess(grouping);
            final DialogActionHandler errorHandler = new DialogActionHandler(18, inner);
            final OrderGroup linking = new OrderGroup(errorHandler, 8);
            // doOnError passes the error to its handler but still lets it reach the subscriber, so
            // a failed fetch also fails the returned Completable.
            final io.reactivex.Single errorHandledSingle = singleRequest.doOnError(linking);
            // ignoreElement drops the fetched details, leaving completion or the error as the only
            // signals.
            final io.reactivex.Completable requestComplete = errorHandledSingle.ignoreElement();

            final Pair pair2 = new Pair(requestComplete, inner);
            pair = pair2;
        }

        return pair;
    }

    /**
     * Fetches the tenant-wide settings for the resource tenant id through a TenantApi created by
     * the repository's service factory.
     */
    public final io.reactivex.Completable refreshSettings() {
        final String tenantId = this.getTenantId();
        final PepperRepository param = this.sdkHelper;
        param.getClass();

        // The request is composed with CoreUtils.pool first and then with the cancel transformer
        // built from the repository's error context.
        final io.reactivex.Single refreshSettings = ((TenantApi)
                param.serviceFactory.create(TenantApi.class))
                .getTenantSettings(tenantId)
                .compose(CoreUtils.pool)
                .compose(ErrorHandler.createCancelTransformer(param.errorContext));

        // The fetched settings go to DialogActionHandler(19, this) through OrderGroup(…, 9) as the
        // success consumer; ignoreElement then drops the value from the returned Completable.
        final DialogActionHandler settingsCaptor = new DialogActionHandler(19, this);
        final OrderGroup subjectEmitter = new OrderGroup(settingsCaptor, 9);
        final io.reactivex.Single singleRequest = refreshSettings.doOnSuccess(subjectEmitter);

        return singleRequest.ignoreElement();
    }

    /**
     * Cached location settings win when present; otherwise the settings loaded in the constructor,
     * which may be null, so the readers in this class check for null before using them.
     */
    public final TenantSettings getSettings() {
        final OrderSubjectHolder cache = this.settingsCache;
        if (cache != null) {
            final TenantSettings cachedSettings = (TenantSettings) cache.second;
            if (cachedSettings != null) {
                return cachedSettings;
            }
        }
        return this.tenantSettings;
    }

    /** getSettings under the name most callers use. */
    public final TenantSettings getTenantSettings() {
        return getSettings();
    }

    /** getPaymentsProvider under the name the payment bindings use. */
    public final PaymentsProvider getPaymentProvider() {
        return getPaymentsProvider();
    }

    /** isOttEnabled (order to table) under its long name. */
    public final boolean isOrderToTableEnabled() {
        return isOttEnabled();
    }

    /** The settings cache under the name the settings callback writes it by. */
    public final OrderSubjectHolder getOrderSubjectHolder() {
        return settingsCache;
    }

    /**
     * Replaces the cache without disposing the previous holder's disposable, unlike the cache-hit
     * path of switchTenant.
     */
    public final void setOrderSubjectHolder(OrderSubjectHolder holder) {
        this.settingsCache = holder;
    }

    /** The region under the name the order and payment builders read it by (its code goes with gift card payments). */
    public final PaymentMethodConfig getTaxInfo() {
        return getRegion();
    }

    /**
     * Whether the settings held now let the user order (pre-ordering is on), as the recent order
     * sheet's buy-now button follows it; completes at once when there are no settings yet.
     */
    public final io.reactivex.Observable<Boolean> observeSettings() {
        // Emits at most one value and then completes; Maybe.fromCallable turns a null from
        // getSettings into an empty result rather than an error.
        return io.reactivex.Maybe.fromCallable(this::getSettings).map(TenantSettings::isPreOrderEnabled).toObservable();
    }

    /** Whether sign-up requires the date of birth: it does wherever sign-up asks for it. */
    public final boolean isDobRequired() {
        return isDateOfBirthEnabled();
    }

    /** Whether sign-up asks for the date of birth (a tenant resource). */
    public final boolean isDateOfBirthEnabled() {
        return resources.getBoolean(R.bool.signUp_dateOfBirthEnabled);
    }

    /** The youngest age allowed to sign up, in years; 0 means no limit. */
    public final int getMinimumAge() {
        return resources.getInteger(R.integer.signUp_minimumAge);
    }

    /**
     * Only a positive resource value counts: 0 or a negative value gives false, while 18 gives
     * true.
     */
    public final boolean hasMinimumAge() {
        return getMinimumAge() > 0;
    }

    /** Whether check-in offers only locations near the user (a tenant resource). */
    public final boolean isDistanceCheckEnabled() {
        return resources.getBoolean(R.bool.checkIn_distanceCheckEnabled);
    }

    /** isPayAtTableLocationValidationEnabled under the name the pay-at-table action passes to the location search. */
    public final boolean isPayAtTableFilterEnabled() {
        return isPayAtTableLocationValidationEnabled();
    }

    /** Whether the tenant takes card payments, offering the saved payment methods (a tenant resource). */
    public final boolean isCardPaymentsEnabled() {
        return resources.getBoolean(R.bool.cardPayments_enabled);
    }

    /** The app's (localized) context, as the feedback action reads its strings through it. */
    public final android.content.Context getContext() {
        return resources.context;
    }

    /**
     * Whether the tenant takes orders: the menu's enabled flag, which also decides whether a
     * product offers "buy now". The pre-order journey reports OrderingDisabledError while false.
     */
    public final boolean isOrderingEnabled() {
        return isMenuEnabled();
    }

    /**
     * switchTenant under the name the pre-order journey calls when its location is picked: the
     * request of that location's settings (complete at once when they are cached) and the
     * disposable the journey keeps with its location subscriptions.
     */
    @SuppressWarnings("unchecked")
    public final Pair<io.reactivex.Completable, io.reactivex.disposables.Disposable> refreshLocation(final String locationId) {
        // The cast only retypes the raw Pair that switchTenant builds; its elements are not
        // checked at run time.
        return (Pair<io.reactivex.Completable, io.reactivex.disposables.Disposable>) switchTenant(locationId);
    }

    /**
     * Switches the configuration to a picked store location (switchTenant for its id), as
     * MultiActionLambda's location kind calls it; the flag and the default-arguments mask of that
     * call change nothing here.
     */
    public static Object selectLocation(TenantConfig config, com.dorvono.peppersdk.model.locations.Location location, boolean flag, int defaults) {
        // location must be non-null, since its id is read directly and passed as the location id
        // to switchTenant.
        return config.switchTenant(location.getId());
    }

    /** The price of the tenant's in-app plan (its payments settings' price; 0 when there are none). */
    public final Number getPlanPrice() {
        // Missing settings or payments settings give 0 instead of a price.
        TenantSettings settings = getTenantSettings();
        PaymentsSettings paymentsSettings = settings != null ? settings.getPaymentsSettings() : null;
        return paymentsSettings != null ? paymentsSettings.getPrice() : 0;
    }

    /** The balance below which auto top-up tops the account up (the tenant settings'; 0 without settings). */
    public final double autoTopUpThreshold() {
        // Without settings the threshold is 0.0.
        TenantSettings settings = getTenantSettings();
        return settings != null ? settings.getAutoTopUpThreshold() : 0.0;
    }

    /** The payments provider under the name the home screen checks the loyalty configuration by. */
    public final PaymentsProvider getLoyaltyConfigStatus() {
        return getPaymentsProvider();
    }

    /** Whether the tenant's check-in must be done at a venue found near the user (a tenant resource). */
    public final boolean isCheckInRequired() {
        return resources.getBoolean(R.bool.checkIn_required);
    }
}
