package app.actions;

/**
 * The Hilt component's entry point that injects {@link app.actions.ActionDetailsFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 * app.di.AppComponent is one through this package's ActionsComponent.
 */
public interface ActionDetailsFragmentInjector {
}
