package app.credential;

/**
 * The Hilt component's entry point that injects {@link app.credential.AddSecondaryCredentialFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 * app.di.AppComponent is one through this package's CredentialComponent.
 */
public interface CredentialFragmentInjector {
}
