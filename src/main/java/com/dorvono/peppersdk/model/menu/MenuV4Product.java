/*
 * Holds one menu product as Gson reads it from JSON, with a nested Nutrition type that groups
 * named nutrient values. Fields are set only by deserialization and returned unchanged by the
 * getters; modifierIds, tagIds and allergenIds hold plain strings, not the objects they name. Any
 * key the answer leaves out reads as null for objects, lists and boxed numbers, and as 0 or false
 * for primitives.
 */
package com.dorvono.peppersdk.model.menu;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * A product on the menu.
 */
public class MenuV4Product {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("shortDescription")
    private String shortDescription;

    /**
     * A missing price reads as 0.0, the same as a product priced at zero.
     */
    @SerializedName("price")
    private double price;

    @SerializedName("image")
    private String image;

    @SerializedName("fallbackImage")
    private String fallbackImage;

    @SerializedName("imageCategory")
    private String imageCategory;

    /**
     * False when absent, so a product without the key counts as unavailable.
     */
    @SerializedName("available")
    private boolean available;

    /**
     * Only ever read from JSON; unlike MenuV4Category, the product has no setter for its position.
     */
    @SerializedName("position")
    private int position;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("sku")
    private String sku;

    @SerializedName("gtin")
    private String gtin;

    @SerializedName("inTransactions")
    private boolean inTransactions;

    /**
     * Boxed so that null means no age limit was sent, apart from an explicit limit of 0.
     */
    @SerializedName("ageRestriction")
    private Integer ageRestriction;

    @SerializedName("disclaimers")
    private List<String> disclaimers;

    @SerializedName("displayPriceColor")
    private String displayPriceColor;

    @SerializedName("highlightColor")
    private String highlightColor;

    /**
     * Gson fills this with String, Boolean, Double, list or map values; JSON numbers arrive as
     * Double even when whole.
     */
    @SerializedName("dynamicImageConfig")
    private Map<String, Object> dynamicImageConfig;

    /**
     * Each of these lists is null, not empty, when its key is absent, so check for null before
     * iterating.
     */
    @SerializedName("modifierIds")
    private List<String> modifierIds;

    @SerializedName("tagIds")
    private List<String> tagIds;

    @SerializedName("allergenIds")
    private List<String> allergenIds;

    @SerializedName("nutrition")
    private List<Nutrition> nutrition;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getShortDescription() {
        return shortDescription;
    }

    public final double getPrice() {
        return price;
    }

    public final String getImage() {
        return image;
    }

    public final String getFallbackImage() {
        return fallbackImage;
    }

    public final String getImageCategory() {
        return imageCategory;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final int getPosition() {
        return position;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final String getSku() {
        return sku;
    }

    public final String getGtin() {
        return gtin;
    }

    public final boolean getInTransactions() {
        return inTransactions;
    }

    public final Integer getAgeRestriction() {
        return ageRestriction;
    }

    public final List<String> getDisclaimers() {
        return disclaimers;
    }

    public final String getDisplayPriceColor() {
        return displayPriceColor;
    }

    public final String getHighlightColor() {
        return highlightColor;
    }

    public final Map<String, Object> getDynamicImageConfig() {
        return dynamicImageConfig;
    }

    public final List<String> getModifierIds() {
        return modifierIds;
    }

    public final List<String> getTagIds() {
        return tagIds;
    }

    public final List<String> getAllergenIds() {
        return allergenIds;
    }

    public final List<Nutrition> getNutrition() {
        return nutrition;
    }

    /**
     * One group of nutrition facts (such as per portion).
     */
    public static class Nutrition {
        /**
         * The group's heading; values keeps the order of the JSON array.
         */
        @SerializedName("title")
        private String title;

        @SerializedName("values")
        private List<NutritionInfoPart> values;

        public final String getTitle() {
            return title;
        }

        public final List<NutritionInfoPart> getValues() {
            return values;
        }

        /**
         * One nutrition fact: the nutrient's name and its value as text.
         */
        public static class NutritionInfoPart {
            /**
             * Final fields set by a constructor, so parts can also be built in code; Gson still
             * sets them when reading JSON.
             */
            @SerializedName("name")
            private final String name;

            @SerializedName("value")
            private final String value;

            public NutritionInfoPart(String name, String value) {
                this.name = name;
                this.value = value;
            }

            public final String getName() {
                return name;
            }

            public final String getValue() {
                return value;
            }

            /** The nutrient's name, as the pre-order menu reader reads it: the same as the name. */
            public final String getNutrient() {
                return name;
            }
        }
    }
}
