/*
 * Immutable state of one filter option: its id, title, optional subtitle, and whether it is
 * selected and enabled; id and title must be non-null.
 */
package app.basket.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOption {

    public final String id;
    public final String title;
    /**
     * The only string field left unchecked, so it may be null.
     */
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;


    public FilterOption(boolean selected, String id, String title, String subtitle, boolean enabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
    }
}
