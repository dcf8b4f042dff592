package app.retained;

import dagger.hilt.android.components.ServiceComponent;
import push.ComponentProvider;

/**
 * The service component (app.di.ContextHolder): a service's Hilt base casts its component to the
 * service's injector and reads the application-level bindings through it.
 */
public interface RetainedComponentBuilder extends ServiceComponent, ComponentProvider {
}
