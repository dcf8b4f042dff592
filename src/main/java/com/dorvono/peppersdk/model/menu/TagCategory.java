/*
 * Holds a tag category and its tags as Gson reads them from JSON. withTags builds a filtered copy
 * that keeps the category's id, title and visibility, so the source category is left unchanged.
 */
package com.dorvono.peppersdk.model.menu;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A category of product tags (such as "Diet") and its tags.
 */
public class TagCategory {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("visible")
    private boolean visible;

    @SerializedName("tags")
    private List<Tag> tags;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isVisible() {
        return visible;
    }

    /**
     * May be null when the JSON has no tags key; nothing here swaps in an empty list.
     */
    public final List<Tag> getTags() {
        return tags;
    }

    /**
     * A copy of this category holding only the given tags.
     */
    public final TagCategory withTags(List<Tag> tags) {
        TagCategory copy = new TagCategory();
        copy.id = id;
        copy.title = title;
        copy.visible = visible;
        // The given list is stored by reference, not copied, so later changes to it show in the
        // copy; a null argument gives a copy with no tags list.
        copy.tags = tags;
        return copy;
    }

    /**
     * A product tag.
     */
    public static class Tag {
        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("icon")
        private String icon;

        public final String getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        public final String getIcon() {
            return icon;
        }
    }
}
