package events;

import app.tabs.TabState;

/**
 * Posted on the event bus to reload the module of one tab from the server, bypassing the cache;
 * only a container showing that tab's module reloads.
 */
public final class RefreshModuleCategoryEvent {
    public final TabState tabState;
    /** The same tab, under the name the module repository reads it by. */
    public final TabState category;

    public RefreshModuleCategoryEvent(TabState tabState) {
        this.tabState = tabState;
        this.category = tabState;
    }
}
