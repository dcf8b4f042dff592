package app.vouchers;

/**
 * The Hilt component's entry point that injects {@link app.vouchers.VouchersFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 * app.di.AppComponent is one through this package's VouchersComponent.
 */
public interface VouchersFragmentInjector {
}
