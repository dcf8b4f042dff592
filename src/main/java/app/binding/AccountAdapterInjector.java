package app.binding;

/**
 * The Hilt component's entry point that injects {@link app.binding.AccountAdapter}; the fragment casts its generated
 * component to this type before filling its fields.
 * app.di.AppComponent is one through this package's ViewBindingComponent.
 */
public interface AccountAdapterInjector {
}
