package app.timeslot;

/**
 * Injector of the time slot picker: the fragment component (app.di.AppComponent) implements it,
 * and the picker's Hilt base casts its component to it before filling the picker's fields.
 */
public interface ComponentEntryPoint {
}
