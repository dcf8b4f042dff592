package app.layout;

/**
 * Which view factory builds a screen: the screen's own native layout, its modules stacked as
 * module containers, or the simple layout.
 */
public enum LayoutEngineType {
    NATIVE,
    MODULES,
    SIMPLE
}
