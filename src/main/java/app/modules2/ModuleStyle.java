package app.modules2;

/**
 * How a module screen is presented: the V4 item list, the simple module item, or a bespoke
 * screen.
 */
public enum ModuleStyle {
    V4,
    SIMPLE,
    BESPOKE
}
