package app.credential;

/**
 * The Hilt component's entry point that injects {@link app.credential.AddSecondaryCredentialFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 */
public interface CredentialFragmentInjector {
    void injectAddSecondaryCredentialFragment(app.credential.AddSecondaryCredentialFragment fragment);
}
