package events;

import app.tabs.TabState;

/**
 * Posted on the bus to have the home screen reload one of its sections.
 */
public final class RefreshEvent {
    public final TabState section;

    public RefreshEvent(TabState section) {
        this.section = section;
    }
}
