/*
 * Declares one accessor for the ModuleStyle an implementation provides.
 */
package app.modules2;

public interface ScreenSource {
    ModuleStyle getStyle();
}
