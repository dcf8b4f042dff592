package app.checkin;

import app.tabs.TabState;

/**
 * How a home-screen module lays out its items: a carousel for the types OrderUiUtils.toLayoutType
 * picks (marketing, primary actions, awards, favourites), a flow otherwise.
 */
public enum LayoutType {
    DEFAULT,
    CAROUSEL;

    /** The names OrderUiUtils returns them by. */
    public static final LayoutType FLOW_LAYOUT = DEFAULT;
    public static final LayoutType CAROUSEL_LAYOUT = CAROUSEL;

    public static LayoutType from(TabState type) {
        return OrderUiUtils.toLayoutType(type);
    }
}
