package push;

/**
 * Injector of the push messaging service (PepperFcmService): its component implements it, and
 * the service casts its component to it before reading the bindings it needs.
 */
public interface ComponentProvider {
}
