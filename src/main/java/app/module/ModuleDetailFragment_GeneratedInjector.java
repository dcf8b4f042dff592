package app.module;

/**
 * The Hilt component's entry point that injects {@link app.module.ModuleDetailFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 * app.di.AppComponent is one through this package's ModuleComponent.
 */
public interface ModuleDetailFragment_GeneratedInjector {
}
