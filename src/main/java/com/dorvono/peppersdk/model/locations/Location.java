package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * A venue of the tenant: how it is shown, where it is, how to reach it, when it is open and how
 * ordering works there.
 */
public class Location implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("name")
    private String name;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("description")
    private String description;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("logoUrl")
    private String logoUrl;

    @SerializedName("iconUrl")
    private String iconUrl;

    @SerializedName("markerType")
    private String markerType;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("openingTimes")
    private String openingTimes;

    @SerializedName("distance")
    private Double distance;

    @SerializedName("address")
    private Address address;

    @SerializedName("geo")
    private Geo geo;

    @SerializedName("links")
    private Links links;

    @SerializedName("openingHours")
    private OpeningHours openingHours;

    @SerializedName("buttons")
    private List<LocationButton> buttons;

    @SerializedName("tables")
    private Map<String, String> tables;

    @SerializedName("properties")
    private Map<String, String> properties;

    @SerializedName("checkinEnabled")
    private boolean checkinEnabled;

    @SerializedName("offlineCheckin")
    private boolean offlineCheckin;

    @SerializedName("tabs")
    private boolean tabs;

    @SerializedName("orderingProperties")
    private OrderingProperties orderingProperties;

    @SerializedName("orderingSettings")
    private OrderingSettings orderingSettings;

    /** The payment merchant this venue takes pay-at-table orders for. */
    @SerializedName("merchantId")
    private String merchantId;

    public final String getId() {
        return id;
    }

    /** The key that tells one venue from another in a stream of locations: its id. */
    public final String getLabel() {
        return id;
    }

    public final String getMerchantId() {
        return merchantId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getName() {
        return name;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getDescription() {
        return description;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    /**
     * The venue's picture, as {@link #getImageUrl()}.
     */
    public final String getImage() {
        return imageUrl;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getMarkerType() {
        return markerType;
    }

    public final String getPhone() {
        return phone;
    }

    /**
     * The venue's telephone number, as {@link #getPhone()}.
     */
    public final String getTelephone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    public final String getOpeningTimes() {
        return openingTimes;
    }

    public final Double getDistance() {
        return distance;
    }

    public final Address getAddress() {
        return address;
    }

    public final Geo getGeo() {
        return geo;
    }

    public final Links getLinks() {
        return links;
    }

    public final OpeningHours getOpeningHours() {
        return openingHours;
    }

    /** The extra buttons of the venue's page; none when the backend sends none. */
    public final List<LocationButton> getButtons() {
        return buttons != null ? buttons : java.util.Collections.emptyList();
    }

    public final Map<String, String> getTables() {
        return tables;
    }

    public final boolean isCheckinEnabled() {
        return checkinEnabled;
    }

    public final boolean isOfflineCheckin() {
        return offlineCheckin;
    }

    public final boolean hasTabs() {
        return tabs;
    }

    public final OrderingProperties getOrderingProperties() {
        return orderingProperties;
    }

    public final OrderingSettings getOrderingSettings() {
        return orderingSettings;
    }

    /**
     * The venue's position, as {@link #getGeo()}; null when it has none.
     */
    public final Geo getCoordinates() {
        return geo;
    }

    /**
     * The latitude of the venue, or 0 when it has no position.
     */
    public final double getLatitude() {
        return geo != null ? geo.getLatitude() : 0.0;
    }

    /**
     * The longitude of the venue, or 0 when it has no position.
     */
    public final double getLongitude() {
        return geo != null ? geo.getLongitude() : 0.0;
    }

    /**
     * The venue's distance from the user, or Double.MAX_VALUE when it is not known, so that a venue
     * of unknown distance never counts as near.
     */
    public final double distanceFromUser() {
        return distance != null ? distance : Double.MAX_VALUE;
    }

    /**
     * One of the venue's own properties (such as "bookTableId"), or null when it has none.
     */
    public final String getProperty(String key) {
        return properties != null ? properties.get(key) : null;
    }

    /**
     * One of the venue's own properties, as {@link #getProperty(String)}.
     */
    public final String getExtra(String key) {
        return getProperty(key);
    }

    /**
     * The venue's position.
     */
    public static class Geo implements Serializable {
        @SerializedName("latitude")
        private double latitude;

        @SerializedName("longitude")
        private double longitude;

        public final double getLatitude() {
            return latitude;
        }

        public final double getLongitude() {
            return longitude;
        }
    }

    /**
     * Ordering details per order type, keyed by the order type's key.
     */
    public static class OrderingProperties implements Serializable {
        @SerializedName("orderTypes")
        private Map<String, Object> orderTypes;

        public final Map<String, Object> getOrderTypes() {
            return orderTypes;
        }
    }

    /**
     * Which table services the venue offers.
     */
    public static class OrderingSettings implements Serializable {
        @SerializedName("payAtTableEnabled")
        private boolean payAtTableEnabled;

        @SerializedName("orderToTableEnabled")
        private boolean orderToTableEnabled;

        public final boolean isPayAtTableEnabled() {
            return payAtTableEnabled;
        }

        public final boolean isOrderToTableEnabled() {
            return orderToTableEnabled;
        }
    }
}
