package app.binding.payment;

/**
 * The Hilt component's entry point that injects {@link app.binding.payment.RegisterPaymentMethodFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 * app.di.AppComponent is one through this package's PaymentBindingComponent.
 */
public interface RegisterPaymentMethodFragmentInjector {
}
