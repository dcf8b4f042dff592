/*
 * Builds a partial user update for Gson to serialise: every field starts null, setters fill only
 * what should change, and the two static factories start a request holding a single value. The
 * four consent flags are boxed so an untouched flag stays null rather than false; their setters
 * take a primitive boolean that is boxed on assignment, so once called a flag cannot go back to
 * null.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * Changes to the user's details. Only the values that were set are sent.
 */
public class UpdateUserDetailsRequest {
    @SerializedName("optIn")
    private Boolean optIn;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("pushToken")
    private String pushToken;

    @SerializedName("gdprConsent")
    private Boolean gdprConsent;

    @SerializedName("marketingConsent")
    private Boolean marketingConsent;

    @SerializedName("receiveMarketing")
    private Boolean receiveMarketing;

    @SerializedName("extended")
    private Extended extended;

    /**
     * setTags stores the list it is given without copying, so later changes to that list show up
     * in this request until it is serialised.
     */
    @SerializedName("tags")
    private java.util.List<String> tags;

    /** The user's whole tag list (the favourite locations are tags). */
    public final void setTags(java.util.List<String> tags) {
        this.tags = tags;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public final void setExtended(Extended extended) {
        this.extended = extended;
    }

    public final void setOptIn(boolean optIn) {
        this.optIn = optIn;
    }

    public final void setGdprConsent(boolean gdprConsent) {
        this.gdprConsent = gdprConsent;
    }

    public final void setMarketingConsent(boolean marketingConsent) {
        this.marketingConsent = marketingConsent;
    }

    public final void setReceiveMarketing(boolean receiveMarketing) {
        this.receiveMarketing = receiveMarketing;
    }

    /**
     * A request that changes only the device's push token.
     */
    public static UpdateUserDetailsRequest withPushToken(String pushToken) {
        // Every other field stays null, so the request carries only the push token; the instance
        // stays mutable, so setters can still add values before sending.
        UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
        request.pushToken = pushToken;
        return request;
    }

    /**
     * A request that changes only the user's identifier.
     */
    public static UpdateUserDetailsRequest create(String identifier) {
        // The identifier has no setter, so this factory is the only shown way to place one in a
        // request.
        UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
        request.identifier = identifier;
        return request;
    }
}
