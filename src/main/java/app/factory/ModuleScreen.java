package app.factory;

/** A screen that shows modules, as a module factory is told which one it builds for. */
public interface ModuleScreen {
}
