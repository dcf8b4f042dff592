package app.checkin;

import app.modules.TemplatedUiSettings;
import app.registry.LayoutRegistry;

/**
 * What the anchor (home) screen builds its view from: the layouts registered per screen, the
 * dependencies its view factories take, and the templated colours.
 */
public final class CheckInStore {
    public final TippingDependencies dependencies;
    public final TemplatedUiSettings uiSettings;
    /** The layouts the module repository registers per screen (the templated settings' view cache). */
    public final LayoutRegistry layoutRegistry;

    public CheckInStore(TippingDependencies dependencies, TemplatedUiSettings uiSettings) {
        this.dependencies = dependencies;
        this.uiSettings = uiSettings;
        this.layoutRegistry = new LayoutRegistry(uiSettings.viewCache);
    }
}
