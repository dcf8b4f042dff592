package app.di;

import app.component.ComponentBuilderInterface;
import app.retained.RetainedComponentBuilder;

/**
 * Carries only the application-level container and adds no state of its own.
 */
public final class ContextHolder implements RetainedComponentBuilder, ComponentBuilderInterface {

    public final AppComponent2 serviceContainer;
    // The same container, under the name the services read it by.
    public final AppComponent2 appComponent;

    public ContextHolder(AppComponent2 appComponent2) {
        this.serviceContainer = appComponent2;
        this.appComponent = appComponent2;
    }
}
