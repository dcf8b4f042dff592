package app.modules

import app.checkin.ResourceHelper
import app.checkin.TenantConfig
import app.factories.HomePresenter
import app.factories.ModuleViewFactory
import app.pepper.support.PepperRepository
import app.pepper.support.StorageHelper
import events.EventBus

/**
 * The module view factory as the anchor screen holds it (the one the DI makes for that screen);
 * it is the factory itself, under the name the screen declares it by.
 */
class ModuleItemFactory(
    uiSettings: TemplatedUiSettings,
    listener: HomePresenter,
    store: StorageHelper,
    analytics: ComponentStyler,
    resources: ResourceHelper,
    locationFilter: EventBus,
    orderConfig: TenantConfig,
    prefs: PepperRepository
) : ModuleViewFactory(uiSettings, listener, store, analytics, resources, locationFilter, orderConfig, prefs)
