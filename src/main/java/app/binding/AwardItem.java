package app.binding;

/**
 * The Hilt component's entry point that injects {@link AwardItemSheet}; the sheet's base casts its
 * generated component to this type before filling its fields. app.di.AppComponent is one through
 * this package's ViewBindingComponent.
 */
public interface AwardItem {
}
