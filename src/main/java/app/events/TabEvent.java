package app.events;

import app.tabs.TabState;

/**
 * Posted on the bus to have the home screen reload one of its sections.
 */
public final class TabEvent {
    public final TabState section;

    public TabEvent(TabState section) {
        this.section = section;
    }
}
