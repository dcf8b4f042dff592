package boot;

/**
 * Injector of the activities of this package: the activity component
 * (app.di.ActivityComponentImpl) implements it, and the activity's Hilt base casts its
 * component to it before filling the activity's fields from the component's providers.
 */
public interface BootInjector {
}
