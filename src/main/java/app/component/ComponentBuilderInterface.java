package app.component;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Common supertype of the app's written-out Hilt components. Hilt's EntryPoints only cast objects
 * that are GeneratedComponents, so every component implements it.
 */
public interface ComponentBuilderInterface extends GeneratedComponent {
}
