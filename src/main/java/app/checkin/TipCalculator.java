/*
 * Works out tips from the tenant's tipping settings for the current order type. The default index,
 * the options and the scheme are each read by switching on the order type through a switch map.
 * Each picks the pickup, delivery, dine-in or drive-thru settings, and falls back to the general
 * settings when those are missing or the order type is null. getTipAmount combines these with the
 * user's saved tip. calculateTip turns a value into an amount, and formatAmount renders a value as
 * currency or percent. selectOrderType changes the order type that every getter reads.
 */
package app.checkin;

import app.signup.ActionCallback;
import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.settings.TippingSettings;
import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.users.User;
import app.checkout.CurrencyFormat;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import app.pepper.support.StorageHelper;
import tipping.TipScheme;
import utils.ViewUtils;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import kotlin.LazyKt;

public final class TipCalculator {
    public final StorageHelper storageHelper;
    public final TenantConfig configDataManager;
    /**
     * The percent formatter is created on first use and then reused.
     */
    public final Lazy numberFormat;
    /**
     * Null until selectOrderType stores a type. Null sends every getter to the general tipping
     * settings.
     */
    public OrderType orderType;

    public TipCalculator(StorageHelper storageHelper, TenantConfig configDataManager) {
        this.storageHelper = storageHelper;
        this.configDataManager = configDataManager;
        this.numberFormat = LazyKt.lazy(NumberFormat::getPercentInstance);
    }

    /**
     * Returns a Completable. If the type is unchanged it just completes. Otherwise, on
     * subscription, it stores the new type and then runs the ActionCallback.
     */
    public final io.reactivex.Completable selectOrderType(OrderType orderType) {
        OrderType current = this.orderType;
        io.reactivex.Completable result = io.reactivex.Completable.complete();
        // OrderType is an enum, so this compares identity.
        if (current != orderType) {
            // The assignment happens on subscription, not when this method returns, so the getters
            // keep the old type until something subscribes.
            io.reactivex.Completable updated = result
                    .doOnComplete(() -> this.orderType = orderType)
                    .onErrorComplete();
            ActionCallback callback = new ActionCallback(22, this);
            // doFinally runs the callback after completion or disposal.
            result = updated.doFinally(callback);
        }
        return result;
    }

    /**
     * selectOrderType under the name the pre-order journey calls it by: the tip settings group
     * (pickup, delivery, dine-in, drive-thru) follows the order type.
     */
    public final io.reactivex.Completable tipGroupFor(OrderType orderType) {
        return selectOrderType(orderType);
    }

    /**
     * Formats a tip by its own scheme and value. A null tip gives an empty string.
     */
    public final String formatTip(Tip tip) {
        String formatted;
        if (tip != null) {
            double value = tip.getValue();
            formatted = this.formatAmount(tip.getScheme(), value);
        } else {
            formatted = "";
        }
        return formatted;
    }

    /**
     * The switch map picks the format. Case 1 gives currency, case 2 gives a percentage, and a
     * null scheme or any other case gives an empty string.
     */
    public final String formatAmount(TipScheme scheme, double d) {
        int i;
        if (scheme == null) {
            i = -1;
        } else {
            i = TipSchemeSwitchMap.$SwitchMap$tipping$TipScheme[scheme.ordinal()];
        }
        String formatted;
        if (i != 1) {
            if (i != 2) {
                formatted = "";
            } else {
                // The value is in whole percent, so 15.0 becomes 0.15 and shows as 15% in a
                // typical locale.
                formatted = ((NumberFormat) numberFormat.getValue()).format(d / 100);
            }
        } else {
            // The shared currency formatter is reconfigured for the tenant's currency on each call.
            String currencyCode = this.configDataManager.getCurrencyCode();
            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217, and NullPointerException for null.
            Currency currency = Currency.getInstance(currencyCode);
            // This formatter is a shared static, so the currency and digit settings stay in place
            // for its other users.
            NumberFormat currencyFormat = CurrencyFormat.currencyFormatter;
            currencyFormat.setCurrency(currency);
            currencyFormat.setMinimumFractionDigits(2);
            // Always exactly two decimals, so 3.5 shows as 3.50 in the tenant's currency.
            currencyFormat.setMaximumFractionDigits(2);
            formatted = currencyFormat.format(d);
        }
        return formatted;
    }

    /**
     * Returns 0.0 when tipping is off for the order type. Otherwise it returns the saved tip's
     * value if its scheme matches the current one and the value is among the options, else the
     * option at the default index.
     */
    public final double getTipAmount() {
        double amount;
        if (this.isTippingEnabled()) {
            Tip tip = this.getSavedTip();
            amount = tip != null && tip.getScheme() == this.getTipScheme()
                    && this.getTipOptions().contains(Double.valueOf(tip.getValue()))
                    ? tip.getValue()
                    : ((Number) this.getTipOptions().get(this.getDefaultTipValue())).doubleValue();
        } else {
            amount = 0.0;
        }
        return amount;
    }

    /**
     * The result is an index into getTipOptions, which is how getTipAmount uses it.
     */
    public final int getDefaultTipValue() {
        Integer defaultTipValue = null;
        // Cases 1 to 4 read the pickup, delivery, dine-in and drive-thru settings. A null order
        // type gives -1 and takes the default branch.
        switch (this.orderType == null ? -1 : SwitchMapHolder.$SwitchMap$com$dorvono$peppersdk$model$order$OrderType[this.orderType.ordinal()]) {
            case 1: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsPickup()) != null) {
                    defaultTipValue = tippingSettings.getDefaultTip();
                }
                break;
            }
            case 2: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsDelivery()) != null) {
                    defaultTipValue = tippingSettings.getDefaultTip();
                }
                break;
            }
            case 3: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsDineIn()) != null) {
                    defaultTipValue = tippingSettings.getDefaultTip();
                }
                break;
            }
            case 4: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsDriveThru()) != null) {
                    defaultTipValue = tippingSettings.getDefaultTip();
                }
                break;
            }
            // The default branch handles a null order type and any type the map leaves at 0.
            default: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettings()) != null) {
                    defaultTipValue = tippingSettings.getDefaultTip();
                }
            }
        }

        // Fall back to the general tipping settings when the order type has none.
        if (defaultTipValue == null) {
            Integer fallback = null;
            TenantSettings settings = this.configDataManager.getTenantSettings();
            if (settings != null) {
                TippingSettings tippingSettings = settings.getTippingSettings();
                if (tippingSettings != null) {
                    fallback = tippingSettings.getDefaultTip();
                }
            }
            // With no default anywhere, index 0, the first option, is used.
            return fallback != null ? fallback.intValue() : 0;
        }

        return defaultTipValue;
    }

    /**
     * Never returns null, because the empty list is the last fallback.
     */
    public final List<Double> getTipOptions() {
        List tipOptions = null;
        switch (this.orderType == null ? -1 : SwitchMapHolder.$SwitchMap$com$dorvono$peppersdk$model$order$OrderType[this.orderType.ordinal()]) {
            case 1: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsPickup()) != null) {
                    tipOptions = tippingSettings.getOptions();
                }
                break;
            }
            case 2: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsDelivery()) != null) {
                    tipOptions = tippingSettings.getOptions();
                }
                break;
            }
            case 3: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsDineIn()) != null) {
                    tipOptions = tippingSettings.getOptions();
                }
                break;
            }
            case 4: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsDriveThru()) != null) {
                    tipOptions = tippingSettings.getOptions();
                }
                break;
            }
            default: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettings()) != null) {
                    tipOptions = tippingSettings.getOptions();
                }
            }
        }

        // This fallback also applies when the order type's settings exist but hold no options.
        if (tipOptions == null) {
            List fallback = null;
            TenantSettings settings = this.configDataManager.getTenantSettings();
            if (settings != null) {
                TippingSettings tippingSettings = settings.getTippingSettings();
                if (tippingSettings != null) {
                    fallback = tippingSettings.getOptions();
                }
            }
            if (fallback == null) {
                // Kotlin's EmptyList is immutable, so callers cannot add to it. Looking up a
                // default index in it throws.
                tipOptions = (List) EmptyList.INSTANCE;
            } else {
                tipOptions = fallback;
            }
        }

        return tipOptions;
    }


    /**
     * Tipping must be enabled, or the result is 0.0 without tipScheme being touched. When tipping
     * is enabled, a null tipScheme throws on ordinal().
     */
    public final double calculateTip(double tipValue, double subTotal, TipScheme tipScheme) {
        double tip = 0.0;
        if (this.isTippingEnabled()) {
            // Switches on the raw enum ordinal, not the switch map. Ordinal 0 returns tipValue as
            // it stands, and ordinal 1 treats it as a percent of subTotal.
            switch (tipScheme.ordinal()) {
                case 0:
                    tip = tipValue;
                    break;
                case 1:
                    // With subTotal 40.0 and tipValue 15.0, 40 / 100 * 15 = 6.0, which is then
                    // rounded by ViewUtils.roundAmount.
                    tip = ViewUtils.roundAmount(subTotal / 100 * tipValue);
                    break;
                default:
                    tip = 0.0;
            }
        }

        return tip;
    }

    /**
     * Reads the scheme label for the order type, falling back to the general settings. It then
     * matches the label against each TipScheme label, ignoring case. A missing label or no match
     * gives UNKNOWN.
     */
    public final TipScheme getTipScheme() {
        String schemeLabel = null;
        TipScheme result = TipScheme.UNKNOWN;

        switch (this.orderType == null ? -1 : SwitchMapHolder.$SwitchMap$com$dorvono$peppersdk$model$order$OrderType[this.orderType.ordinal()]) {
            case 1: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsPickup()) != null) {
                    schemeLabel = tippingSettings.getScheme();
                }
                break;
            }
            case 2: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsDelivery()) != null) {
                    schemeLabel = tippingSettings.getScheme();
                }
                break;
            }
            case 3: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsDineIn()) != null) {
                    schemeLabel = tippingSettings.getScheme();
                }
                break;
            }
            case 4: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettingsDriveThru()) != null) {
                    schemeLabel = tippingSettings.getScheme();
                }
                break;
            }
            default: {
                TenantSettings settings = this.configDataManager.getTenantSettings();
                TippingSettings tippingSettings;
                if (settings != null && (tippingSettings = settings.getTippingSettings()) != null) {
                    schemeLabel = tippingSettings.getScheme();
                }
            }
        }

        if (schemeLabel == null) {
            TenantSettings settings = this.configDataManager.getTenantSettings();
            if (settings != null) {
                TippingSettings tippingSettings = settings.getTippingSettings();
                if (tippingSettings != null) {
                    schemeLabel = tippingSettings.getScheme();
                }
            }
        }

        if (schemeLabel != null) {
            TipScheme[] values = TipScheme.values();

            for (TipScheme scheme : values) {
                // The first matching constant in declaration order is returned.
                if (scheme.label.equalsIgnoreCase(schemeLabel)) {
                    result = scheme;
                    return result;
                }
            }
        }

        return result;
    }

    /**
     * Returns the stored user's tip only when tipping is enabled and the user has saveTip set, and
     * null otherwise. The tip itself may still be null.
     */
    public final Tip getSavedTip() {

        if (this.isTippingEnabled()) {
            User user = this.storageHelper.getUser();
            int saveTip;
            if (user != null && user.isSaveTip()) {
                saveTip = 1;
            } else {
                saveTip = 0;
            }

            if (saveTip != 0) {
                return user.getTip();
            }
        }

        Tip tip = null;
        return tip;
    }

    /**
     * Unlike getSavedTip, this ignores whether tipping is enabled and the user's saveTip setting.
     * It checks only that the stored tip fits the current scheme and options.
     */
    public final boolean hasSavedTip() {
        User user = this.storageHelper.getUser();
        if (user != null) {
            Tip savedTip = user.getTip();
            // contains compares the boxed Doubles with equals, so 15.0 matches an option of 15.0
            // but 15.000001 does not.
            if (savedTip != null && savedTip.getScheme() == this.getTipScheme() && this.getTipOptions().contains(savedTip.getValue())) {
                return true;
            }
        }

        return false;
    }

    /**
     * With options [10.0, 15.0] under the same scheme, 12.0 is custom and 15.0 is not. A different
     * scheme is always custom.
     */
    public final boolean isCustomTip(TipScheme scheme, double value) {
        return scheme != this.getTipScheme() || !this.getTipOptions().contains(value);
    }

    /** The tip options for the current order type, as the default-tip dialog reads them. */
    @SuppressWarnings("unchecked")
    public final List<Double> getTipValues() {
        return (List<Double>) this.getTipOptions();
    }

    /** The tip scheme for the current order type, as the default-tip dialog reads it. */
    public final TipScheme getCategory() {
        return this.getTipScheme();
    }

    public final boolean isTippingEnabled() {
        // The order type passed on may be null.
        return this.configDataManager.isTippingEnabled(this.orderType);
    }

    /** isTippingEnabled under the name the checkout presenter calls. */
    public final boolean isTipsEnabled() {
        return isTippingEnabled();
    }
}
