package app.checkin;

import checkout.CheckoutRepository;
import moduleviews.TippingSettingsSource;
import modules.TimeRangeTracker;
import app.pepper.support.StorageHelper;
import storage.TipRepository;
import app.modules.TemplatedUiSettings;

/**
 * Groups the tipping collaborators. The constructor parameter order differs from the field order,
 * so wire arguments by type, not by position. Every field is set once and never checked for null.
 */
public final class TippingDependencies {

    public final StorageHelper storageHelper;

    public final TemplatedUiSettings analyticsTracker;

    public final TippingSettingsSource tippingSettingsSource;

    public final TipRepository tipRepository;

    public final TimeRangeTracker paymentGateway;

    public final CheckoutRepository checkoutRepository;

    public final TenantConfig configDataManager;

    public final ResourceHelper resourceManager;

    public TippingDependencies(CheckoutRepository checkoutRepository, TipRepository tipRepository, StorageHelper storageHelper, TimeRangeTracker paymentGateway, TemplatedUiSettings analyticsTracker, TenantConfig configDataManager, ResourceHelper resourceManager, TippingSettingsSource tippingSettingsSource) {
        super();
        this.checkoutRepository = checkoutRepository;
        this.tipRepository = tipRepository;
        this.storageHelper = storageHelper;
        this.paymentGateway = paymentGateway;
        this.analyticsTracker = analyticsTracker;
        this.configDataManager = configDataManager;
        this.resourceManager = resourceManager;
        this.tippingSettingsSource = tippingSettingsSource;
    }
}
