/*
 * Holds the tenant configuration that Gson parses from the backend's settings JSON: each field is
 * filled from its @SerializedName key and read back through a final getter, and with no setters an
 * instance only takes values when parsed. Primitive flags fall back to false and the threshold to
 * 0.0 when their key is absent, while the Boolean tipping flags, the strings and the nested
 * settings blocks fall back to null. Nothing here combines fields; callers choose which flag or
 * block applies, such as which of the five TippingSettings to use for an order.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The tenant's settings from the backend: feature flags and the settings block of each feature and
 * payment provider. Any block may be missing, so callers null-check each one.
 */
public class TenantSettings {
    /**
     * Region and POS platform stay null when the JSON lacks their key; the class neither checks
     * nor normalises their text.
     */
    @SerializedName("region")
    private String region;

    @SerializedName("posPlatform")
    private String posPlatform;

    /**
     * A plain string under its own key, separate from referralSettings, which carries the referral
     * value.
     */
    @SerializedName("referralCode")
    private String referralCode;

    /**
     * Each primitive flag from here through showRefCode reads false when its key is missing, so an
     * absent flag and an explicit false look the same to callers.
     */
    @SerializedName("googlePayEnabled")
    private boolean googlePayEnabled;

    @SerializedName("tenantFlagEnabled")
    private boolean tenantFlagEnabled;

    @SerializedName("deviceUniquenessEnabled")
    private boolean deviceUniquenessEnabled;

    @SerializedName("ottEnabled")
    private boolean ottEnabled;

    @SerializedName("multiLocationsEnabled")
    private boolean multiLocationsEnabled;

    @SerializedName("payAtTableEnabled")
    private boolean payAtTableEnabled;

    @SerializedName("offlineCheckinEnabled")
    private boolean offlineCheckinEnabled;

    /**
     * Separate from TenantAppSettings.timeSlotsEnabled, a Boolean under a differently cased key;
     * this class does not merge the two, so callers decide which one governs.
     */
    @SerializedName("timeslotsEnabled")
    private boolean timeslotsEnabled;

    @SerializedName("physicalStampsEnabled")
    private boolean physicalStampsEnabled;

    @SerializedName("oc1")
    private boolean oc1;

    /**
     * The flag and the preOrderSettings block are independent keys: the block can be present while
     * this reads false, and the reverse.
     */
    @SerializedName("preorderEnabled")
    private boolean preorderEnabled;

    @SerializedName("secondaryCredentialsEnabled")
    private boolean secondaryCredentialsEnabled;

    @SerializedName("asapEnabled")
    private boolean asapEnabled;

    @SerializedName("optInDefault")
    private boolean optInDefault;

    @SerializedName("phoneEnabled")
    private boolean phoneEnabled;

    @SerializedName("emailEnabled")
    private boolean emailEnabled;

    @SerializedName("appReviewEnabled")
    private boolean appReviewEnabled;

    @SerializedName("googleSignInEnabled")
    private boolean googleSignInEnabled;

    @SerializedName("paymentsEnabled")
    private boolean paymentsEnabled;

    @SerializedName("loyaltyEnabled")
    private boolean loyaltyEnabled;

    /**
     * Read through getShowRefCode rather than an is-prefixed getter like the other flags.
     */
    @SerializedName("showRefCode")
    private boolean showRefCode;

    /**
     * The tipping flags are boxed Booleans with three states: true, false, or null when the key is
     * missing; unboxing a null one, as in if (getTippingEnabled()), throws NullPointerException.
     */
    @SerializedName("tippingEnabled")
    private Boolean tippingEnabled;

    /**
     * The four per-order-type flags are positional: nothing in this class ties first through
     * fourth to a named order type.
     */
    @SerializedName("tippingForFirstOrderType")
    private Boolean tippingForFirstOrderType;

    @SerializedName("tippingForSecondOrderType")
    private Boolean tippingForSecondOrderType;

    @SerializedName("tippingForThirdOrderType")
    private Boolean tippingForThirdOrderType;

    @SerializedName("tippingForFourthOrderType")
    private Boolean tippingForFourthOrderType;

    /**
     * Each nested block from here on is null when its key is absent; a present but empty object
     * gives a block with default fields, so "squareSettings": {} yields production false and id
     * null.
     */
    @SerializedName("appSettings")
    private TenantAppSettings appSettings;

    @SerializedName("giftCardSettings")
    private GiftCardSettings giftCardSettings;

    @SerializedName("judoSettings")
    private JudoSettings judoSettings;

    /**
     * Each payment provider block is kept independently, and this class does not pick one among
     * them when several are present.
     */
    @SerializedName("braintreeSettings")
    private BraintreeSettings braintreeSettings;

    @SerializedName("squareSettings")
    private SquareSettings squareSettings;

    @SerializedName("stripeSettings")
    private StripeSettings stripeSettings;

    @SerializedName("worldpaySettings")
    private WorldpaySettings worldpaySettings;

    @SerializedName("referralSettings")
    private ReferralSettings referralSettings;

    @SerializedName("menuSettings")
    private MenuSettings menuSettings;

    @SerializedName("paymentsSettings")
    private PaymentsSettings paymentsSettings;

    /**
     * A missing key gives 0.0 rather than null, so an absent threshold cannot be told apart from
     * an explicit zero.
     */
    @SerializedName("autoTopUpThreshold")
    private double autoTopUpThreshold;

    @SerializedName("iamSettings")
    private IAMSettings iamSettings;

    @SerializedName("checkInSettings")
    private CheckInSettings checkInSettings;

    @SerializedName("orderToTableSettings")
    private OrderToTableSettings orderToTableSettings;

    @SerializedName("payAtTableSettings")
    private PayAtTableSettings payAtTableSettings;

    @SerializedName("actionNotificationsSettings")
    private ActionNotificationsSettings actionNotificationsSettings;

    /**
     * This is the general block and the four after it are per order type under their own keys;
     * each may be null on its own, so a caller falling back from tippingSettingsPickup to
     * tippingSettings must null-check both.
     */
    @SerializedName("tippingSettings")
    private TippingSettings tippingSettings;

    @SerializedName("tippingSettingsPickup")
    private TippingSettings tippingSettingsPickup;

    @SerializedName("tippingSettingsDelivery")
    private TippingSettings tippingSettingsDelivery;

    @SerializedName("tippingSettingsDineIn")
    private TippingSettings tippingSettingsDineIn;

    @SerializedName("tippingSettingsDriveThru")
    private TippingSettings tippingSettingsDriveThru;

    @SerializedName("userDeletionSettings")
    private UserDeletionSettings userDeletionSettings;

    @SerializedName("preOrderSettings")
    private PreOrderSettings preOrderSettings;

    public final String getRegion() {
        return region;
    }

    public final String getPosPlatform() {
        return posPlatform;
    }

    public final String getReferralCode() {
        return referralCode;
    }

    public final boolean isGooglePayEnabled() {
        return googlePayEnabled;
    }

    public final boolean isTenantFlagEnabled() {
        return tenantFlagEnabled;
    }

    public final boolean isDeviceUniquenessEnabled() {
        return deviceUniquenessEnabled;
    }

    public final boolean isOttEnabled() {
        return ottEnabled;
    }

    public final boolean isMultiLocationsEnabled() {
        return multiLocationsEnabled;
    }

    public final boolean isPayAtTableEnabled() {
        return payAtTableEnabled;
    }

    public final boolean isOfflineCheckinEnabled() {
        return offlineCheckinEnabled;
    }

    public final boolean isTimeslotsEnabled() {
        return timeslotsEnabled;
    }

    public final boolean isPhysicalStampsEnabled() {
        return physicalStampsEnabled;
    }

    public final boolean isOc1() {
        return oc1;
    }

    public final boolean isPreorderEnabled() {
        return preorderEnabled;
    }

    /** isPreorderEnabled under the name the pre-order checkout asks it by. */
    public final boolean isPreOrderEnabled() {
        return preorderEnabled;
    }

    /** The balance below which an enabled auto top-up tops the account up. */
    public final double getAutoTopUpThreshold() {
        return autoTopUpThreshold;
    }

    public final boolean isSecondaryCredentialsEnabled() {
        return secondaryCredentialsEnabled;
    }

    public final boolean isAsapEnabled() {
        return asapEnabled;
    }

    public final boolean isOptInDefault() {
        return optInDefault;
    }

    public final boolean isPhoneEnabled() {
        return phoneEnabled;
    }

    public final boolean isEmailEnabled() {
        return emailEnabled;
    }

    public final boolean isAppReviewEnabled() {
        return appReviewEnabled;
    }

    public final boolean isPaymentsEnabled() {
        return paymentsEnabled;
    }

    public final boolean isLoyaltyEnabled() {
        return loyaltyEnabled;
    }

    public final boolean getShowRefCode() {
        return showRefCode;
    }

    /**
     * Returns the boxed value unchanged; Boolean.TRUE.equals(getTippingEnabled()) treats a missing
     * flag as false without risking an unboxing exception.
     */
    public final Boolean getTippingEnabled() {
        return tippingEnabled;
    }

    public final Boolean getTippingForFirstOrderType() {
        return tippingForFirstOrderType;
    }

    public final Boolean getTippingForSecondOrderType() {
        return tippingForSecondOrderType;
    }

    public final Boolean getTippingForThirdOrderType() {
        return tippingForThirdOrderType;
    }

    public final Boolean getTippingForFourthOrderType() {
        return tippingForFourthOrderType;
    }

    public final TenantAppSettings getAppSettings() {
        return appSettings;
    }

    public final GiftCardSettings getGiftCardSettings() {
        return giftCardSettings;
    }

    public final JudoSettings getJudoSettings() {
        return judoSettings;
    }

    public final BraintreeSettings getBraintreeSettings() {
        return braintreeSettings;
    }

    public final SquareSettings getSquareSettings() {
        return squareSettings;
    }

    public final StripeSettings getStripeSettings() {
        return stripeSettings;
    }

    public final WorldpaySettings getWorldpaySettings() {
        return worldpaySettings;
    }

    public final ReferralSettings getReferralSettings() {
        return referralSettings;
    }

    public final MenuSettings getMenuSettings() {
        return menuSettings;
    }

    public final PaymentsSettings getPaymentsSettings() {
        return paymentsSettings;
    }

    public final IAMSettings getIamSettings() {
        return iamSettings;
    }

    public final CheckInSettings getCheckInSettings() {
        return checkInSettings;
    }

    public final OrderToTableSettings getOrderToTableSettings() {
        return orderToTableSettings;
    }

    public final PayAtTableSettings getPayAtTableSettings() {
        return payAtTableSettings;
    }

    /** The two table settings under the names some callers read them by. */
    public final PayAtTableSettings payAtTableSettings() {
        return payAtTableSettings;
    }

    public final OrderToTableSettings orderToTableSettings() {
        return orderToTableSettings;
    }

    public final ActionNotificationsSettings getActionNotificationsSettings() {
        return actionNotificationsSettings;
    }

    public final TippingSettings getTippingSettings() {
        return tippingSettings;
    }

    public final TippingSettings getTippingSettingsPickup() {
        return tippingSettingsPickup;
    }

    public final TippingSettings getTippingSettingsDelivery() {
        return tippingSettingsDelivery;
    }

    public final TippingSettings getTippingSettingsDineIn() {
        return tippingSettingsDineIn;
    }

    public final TippingSettings getTippingSettingsDriveThru() {
        return tippingSettingsDriveThru;
    }

    public final UserDeletionSettings getUserDeletionSettings() {
        return userDeletionSettings;
    }

    public final PreOrderSettings getPreOrderSettings() {
        return preOrderSettings;
    }

    /** Whether the onboarding screen offers Google sign-in. */
    public final boolean isGoogleSignInEnabled() {
        return googleSignInEnabled;
    }
}
