package app.binding;

/**
 * Injector of the screens of this package: the fragment component (app.di.AppComponent)
 * implements it, and each screen's Hilt base casts its component to it before filling the
 * screen's fields from the component's providers.
 */
public interface ViewBindingComponent extends AccountAdapterInjector, AwardItem {
}
