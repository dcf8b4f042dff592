package app.tabs;

/**
 * The kind of a home-screen module, which also names the home tab section an event refreshes. The
 * order of the constants is the one the ordinal switch maps (TabStateSwitchMaps) rely on.
 */
public enum TabState {
    PRIMARY_ACTION,
    FAVOURITES,
    LOYALTY_BALANCE,
    MARKETING,
    AWARDS
}
