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
    public final LayoutRegistry layoutRegistry = new LayoutRegistry();

    public CheckInStore(TippingDependencies dependencies, TemplatedUiSettings uiSettings) {
        this.dependencies = dependencies;
        this.uiSettings = uiSettings;
    }
}
