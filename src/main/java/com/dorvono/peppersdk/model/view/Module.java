package com.dorvono.peppersdk.model.view;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.tabs.TabState;
import moduletypes.BannerShape;
import moduletypes.BannerSize;

/**
 * A module of the home screen (a carousel, a banner, a list of call-to-action items...), with its
 * items and how they are laid out.
 */
public class Module {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /** What the module shows (primary actions, favourites, loyalty balance, marketing, awards). */
    @SerializedName("type")
    private TabState type;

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

    @SerializedName("banner")
    private Banner banner;

    /** The module's type, under the name the module refresh and the module order read it by. */
    public final TabState getCategory() {
        return type;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final TabState getType() {
        return type;
    }

    /** The module's type, under the name the carousel reads it by. */
    public final TabState getTabState() {
        return type;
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

    public final Banner getBanner() {
        return banner;
    }

    /** A copy of this module with other items (the module mapper hands on its items sorted). */
    public final Module withItems(List<ModuleItem> items) {
        Module copy = new Module();
        copy.id = id;
        copy.title = title;
        copy.type = type;
        copy.hideHeader = hideHeader;
        copy.items = items;
        copy.display = display;
        copy.layout = layout;
        copy.secondaryAction = secondaryAction;
        copy.banner = banner;
        return copy;
    }

    /**
     * How a banner module's items are drawn: their shape, their size (which sets their height) and
     * the control shown over them.
     */
    public static class Banner {
        @SerializedName("shape")
        private BannerShape bannerShape;

        @SerializedName("size")
        private BannerSize bannerSize;

        @SerializedName("itemControl")
        private String itemControl;

        public final BannerShape getBannerShape() {
            return bannerShape;
        }

        public final BannerSize getBannerSize() {
            return bannerSize;
        }

        public final String getItemControl() {
            return itemControl;
        }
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
