package com.dorvono.peppersdk.model.view;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A module of the home screen (a carousel, a banner, a list of call-to-action items...), with its
 * items and how they are laid out.
 */
public class Module {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("hideHeader")
    private int hideHeader;

    @SerializedName("items")
    private List<ModuleItem> items;

    @SerializedName("display")
    private ModuleDisplay display;

    @SerializedName("layout")
    private Layout layout;

    @SerializedName("secondaryAction")
    private SecondaryAction secondaryAction;

    /** The module's kind, which also names the home tab section a refresh event reloads. */
    @SerializedName("category")
    private app.tabs.TabState category;

    public final app.tabs.TabState getCategory() {
        return category;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final int getHideHeader() {
        return hideHeader;
    }

    public final List<ModuleItem> getItems() {
        return items;
    }

    public final ModuleDisplay getDisplay() {
        return display;
    }

    public final Layout getLayout() {
        return layout;
    }

    public final SecondaryAction getSecondaryAction() {
        return secondaryAction;
    }

    /**
     * The module's layout: the size of its items.
     */
    public static class Layout {
        @SerializedName("size")
        private sizing.ModuleSize size;

        public final sizing.ModuleSize getSize() {
            return size;
        }
    }

    /**
     * The module's header button: its text, whether it shows and what a tap does.
     */
    public static class SecondaryAction {
        @SerializedName("text")
        private String text;

        @SerializedName("enabled")
        private boolean enabled;

        @SerializedName("action")
        private ClickSource action;

        public final String getText() {
            return text;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final ClickSource getAction() {
            return action;
        }
    }
}
