package app.model;

import com.dorvono.peppersdk.model.events.Action;

import java.util.Objects;

/**
 * One row of the history list: the action it shows, its icon glyph, title, description and label
 * (the action's id, by which the list tells rows apart), and whether tapping it opens the action.
 */
public final class ActionItem {
    public final Action action;
    public final String icon;
    public final String title;
    public final String description;
    public final String label;
    public final boolean clickable;

    public ActionItem(Action action, String icon, String title, String description, String label, boolean clickable) {
        this.action = action;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.label = label;
        this.clickable = clickable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionItem)) {
            return false;
        }
        ActionItem item = (ActionItem) other;
        return clickable == item.clickable && Objects.equals(action, item.action) && Objects.equals(icon, item.icon)
                && Objects.equals(title, item.title) && Objects.equals(description, item.description)
                && Objects.equals(label, item.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, icon, title, description, label, clickable);
    }
}
