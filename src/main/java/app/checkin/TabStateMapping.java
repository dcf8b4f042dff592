package app.checkin;

import app.tabs.TabState;

/**
 * TabState ordinal to the cases of OrderUiUtils.toLayoutType: the module types shown as a
 * carousel (marketing, primary actions, awards, favourites) get 1 to 4.
 */
public final class TabStateMapping {
    public static final int[] tabStateMap;

    static {
        int[] map = new int[TabState.values().length];
        map[TabState.MARKETING.ordinal()] = 1;
        map[TabState.PRIMARY_ACTION.ordinal()] = 2;
        map[TabState.AWARDS.ordinal()] = 3;
        map[TabState.FAVOURITES.ordinal()] = 4;
        tabStateMap = map;
    }

    private TabStateMapping() {
    }
}
