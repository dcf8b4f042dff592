package app.module;

/**
 * The Hilt component's entry point that injects {@link app.module.ModuleDetailFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 */
public interface ModuleDetailFragment_GeneratedInjector {
    void injectModuleDetailFragment(app.module.ModuleDetailFragment fragment);
}
