package app.actions;

/**
 * The Hilt component's entry point that injects {@link app.actions.ActionDetailsFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 */
public interface ActionDetailsFragmentInjector {
    void injectActionDetailsFragment(app.actions.ActionDetailsFragment fragment);
}
