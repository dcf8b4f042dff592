/*
 * Request body with two shapes, each built by a static factory. One shape identifies the order by
 * pin and location. The other uses delivery location, location and check id, with an optional
 * create flag. Any field a factory leaves null is one that its shape does not use.
 */
package com.dorvono.peppersdk.model.order;
import json.JsonFieldName;


/**
 * Data for joining an order
 *
 */
public class JoinOrderRequest {


    @JsonFieldName("pin")
    private final String pin;

    @JsonFieldName("deliveryLocation")
    private final String deliveryLocation;

    @JsonFieldName("locationId")
    private final String locationId;

    @JsonFieldName("createIfNotFound")
    private final Boolean createIfNotFound;

    @JsonFieldName("checkId")
    private final String checkId;

    /**
     * Private so that every request comes from the factories below.
     */
    private JoinOrderRequest(String pin, String deliveryLocation, String locationId,
                             Boolean createIfNotFound, String checkId) {
        this.pin = pin;
        this.deliveryLocation = deliveryLocation;
        this.locationId = locationId;
        this.createIfNotFound = createIfNotFound;
        this.checkId = checkId;
    }

    public static JoinOrderRequest createWithPin(String pin, String locationId) {
        // Only pin and location are set; delivery location, create flag and check id stay null.
        return new JoinOrderRequest(pin, null, locationId, null, null);
    }

    public static JoinOrderRequest createForDelivery(String deliveryLocation, String locationId,
                                                     String checkId, boolean createIfNotFound) {
        // A false flag becomes null rather than Boolean.FALSE, so createIfNotFound is present only
        // when it is true.
        return new JoinOrderRequest(null, deliveryLocation, locationId, createIfNotFound ? Boolean.TRUE : null, checkId);
    }

    /** createForDelivery under the name the order-start join builds its request by. */
    public static JoinOrderRequest of(String deliveryLocation, String locationId, String checkId, boolean createIfNotFound) {
        return createForDelivery(deliveryLocation, locationId, checkId, createIfNotFound);
    }

}
