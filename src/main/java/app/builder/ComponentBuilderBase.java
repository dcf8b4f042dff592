package app.builder;

/**
 * Marker of app.di.AppComponentBuilder, which holds no state and declares no method.
 */
public interface ComponentBuilderBase {
}
