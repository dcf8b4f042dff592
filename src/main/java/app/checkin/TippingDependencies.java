package app.checkin;

import app.bus.EventBus;
import app.factories.HomePresenter;
import app.modules2.ModuleRepository;
import app.pepper.support.StorageHelper;
import app.pepper.support.PepperRepository;
import app.modules.TemplatedUiSettings;

/**
 * Groups the tipping collaborators. The constructor parameter order differs from the field order,
 * so wire arguments by type, not by position. Every field is set once and never checked for null.
 */
public final class TippingDependencies {

    public final StorageHelper storageHelper;

    public final TemplatedUiSettings analyticsTracker;

    public final HomePresenter tippingSettingsSource;

    public final PepperRepository tipRepository;

    public final ModuleRepository paymentGateway;

    public final EventBus checkoutRepository;

    public final TenantConfig configDataManager;

    public final ResourceHelper resourceManager;

    /**
     * The same collaborators, under the names the anchor screen's view factories read them by. The
     * module layout factory takes them in the order storage, moduleRepository (the home presenter
     * that makes the call-to-action listeners), layoutRegistry (the templated UI settings),
     * layoutDataSource (the repository), layoutResources (the module repository), eventBus.
     */
    public final StorageHelper storage;
    public final HomePresenter moduleRepository;
    public final TemplatedUiSettings layoutRegistry;
    public final PepperRepository layoutDataSource;
    public final ModuleRepository layoutResources;
    public final EventBus eventBus;
    public final ResourceHelper resourceHelper;

    public TippingDependencies(EventBus checkoutRepository, PepperRepository tipRepository, StorageHelper storageHelper, ModuleRepository paymentGateway, TemplatedUiSettings analyticsTracker, TenantConfig configDataManager, ResourceHelper resourceManager, HomePresenter tippingSettingsSource) {
        super();
        this.checkoutRepository = checkoutRepository;
        this.tipRepository = tipRepository;
        this.storageHelper = storageHelper;
        this.paymentGateway = paymentGateway;
        this.analyticsTracker = analyticsTracker;
        this.configDataManager = configDataManager;
        this.resourceManager = resourceManager;
        this.tippingSettingsSource = tippingSettingsSource;
        this.storage = storageHelper;
        this.moduleRepository = tippingSettingsSource;
        this.layoutRegistry = analyticsTracker;
        this.layoutDataSource = tipRepository;
        this.layoutResources = paymentGateway;
        this.eventBus = checkoutRepository;
        this.resourceHelper = resourceManager;
    }
}
