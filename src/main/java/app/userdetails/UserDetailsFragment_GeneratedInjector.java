package app.userdetails;

/**
 * The Hilt component's entry point that injects {@link app.userdetails.UserDetailsFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 * app.di.AppComponent is one through this package's UserDetailsComponent.
 */
public interface UserDetailsFragment_GeneratedInjector {
}
