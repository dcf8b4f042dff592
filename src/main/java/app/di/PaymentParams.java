package app.di;

/**
 * Injector of the application: the application component implements it, and
 * HiltBaseApplication casts its component to it before filling the application's fields.
 */
public interface PaymentParams {
}
