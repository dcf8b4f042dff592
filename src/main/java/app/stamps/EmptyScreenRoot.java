package app.stamps;

/**
 * Injector of the physical stamp dialog: the fragment component (app.di.AppComponent) implements
 * it, and the dialog's Hilt base casts its component to it before filling the dialog's fields.
 */
public interface EmptyScreenRoot {
}
