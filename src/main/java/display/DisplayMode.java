package display;

/**
 * How a home module item is displayed: its state, as the switch maps over it (app.factories'
 * StateSwitchMap, app.widgets' EnumSwitchMap) number it.
 */
public enum DisplayMode {
    DEFAULT,
    ACTIVE,
    INACTIVE,
    LOADING,
    ERROR,
    EMPTY,
    HIDDEN
}
