package screens;

/** The content a module factory builds for one module of a screen. */
public interface ModuleContent {
}
