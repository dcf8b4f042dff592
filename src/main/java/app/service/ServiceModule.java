package app.service;

/**
 * Module of the application component's service-level bindings; it holds no state.
 */
public final class ServiceModule {
}
