package app.binding;

/**
 * The Hilt component's entry point that injects {@link app.checkout4.AccountAdapter}; the fragment casts its generated
 * component to this type before filling its fields.
 */
public interface AccountAdapterInjector {
    void injectAccountAdapter(app.checkout4.AccountAdapter fragment);
}
