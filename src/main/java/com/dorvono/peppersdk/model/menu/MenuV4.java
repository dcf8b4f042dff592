package com.dorvono.peppersdk.model.menu;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * A venue's menu: its categories, the allergens and tag categories products can carry, and the
 * groups that categories are shown in.
 */
public class MenuV4 {
    @SerializedName("categories")
    private List<MenuV4Category> categories;

    @SerializedName("options")
    private MenuOptions options;

    @SerializedName("categoryGroups")
    private Map<String, CategoryGroup> categoryGroups;

    public final List<MenuV4Category> getCategories() {
        return categories;
    }

    public final MenuOptions getOptions() {
        return options;
    }

    public final Map<String, CategoryGroup> getCategoryGroups() {
        return categoryGroups;
    }

    /**
     * The allergens and tag categories defined for the menu.
     */
    public static class MenuOptions {
        @SerializedName("allergens")
        private List<Allergen> allergens;

        @SerializedName("tagCategories")
        private List<TagCategory> tagCategories;

        public final List<Allergen> getAllergens() {
            return allergens;
        }

        public final List<TagCategory> getTagCategories() {
            return tagCategories;
        }
    }

    /**
     * A group of categories: type 1 is hidden, 2 is shown, 3 is shown as a collapsed group; 0 means
     * unset.
     */
    public static class CategoryGroup {
        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("categoryIds")
        private List<String> categoryIds;

        @SerializedName("order")
        private int order;

        @SerializedName("image")
        private String image;

        @SerializedName("type")
        private int type;

        public final String getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        public final List<String> getCategoryIds() {
            return categoryIds;
        }

        public final int getOrder() {
            return order;
        }

        public final String getImage() {
            return image;
        }

        public final int getType() {
            return type;
        }
    }
}
