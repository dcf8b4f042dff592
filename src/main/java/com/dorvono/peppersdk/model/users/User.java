package com.dorvono.peppersdk.model.users;

import java.util.Date;
import java.util.List;

import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the backend and the local store hold them.
 */
public class User {
    @SerializedName("id")
    private String id;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("birthdate")
    private Date birthdate;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("externalMemberNumber")
    private String externalMemberNumber;

    @SerializedName("balance")
    private double balance;

    @SerializedName("state")
    private String state;

    @SerializedName("loggedIn")
    private boolean loggedIn;

    @SerializedName("onboarded")
    private boolean onboarded;

    @SerializedName("receiveMarketing")
    private boolean receiveMarketing;

    @SerializedName("saveTip")
    private boolean saveTip;

    @SerializedName("tip")
    private Tip tip;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("credentials")
    private List<UserCredential> credentials;

    @SerializedName("extended")
    private Extended extended;

    @SerializedName("checkIn")
    private CheckIn checkIn;

    @SerializedName("paymentMethod")
    private Card paymentMethod;

    @SerializedName("hasPaymentMethod")
    private boolean hasPaymentMethod;

    @SerializedName("updatedAt")
    private long updatedAt;

    public final String getId() {
        return id;
    }

    /** The same id, under the name the placeholder resolver reads it by. */
    public final String getUserId() {
        return getId();
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final Date getBirthdate() {
        return birthdate;
    }

    public final String getExternalId() {
        return externalId;
    }

    public final String getExternalMemberNumber() {
        return externalMemberNumber;
    }

    /** The external loyalty member number, under the name the reward details read it by. */
    public final String getExternalLoyaltyMemberNumber() {
        return getExternalMemberNumber();
    }

    public final double getBalance() {
        return balance;
    }

    public final String getState() {
        return state;
    }

    public final boolean isLoggedIn() {
        return loggedIn;
    }

    public final boolean isOnboarded() {
        return onboarded;
    }

    public final boolean getReceiveMarketing() {
        return receiveMarketing;
    }

    public final boolean isSaveTip() {
        return saveTip;
    }

    public final Tip getTip() {
        return tip;
    }

    public final void setTip(Tip tip) {
        this.tip = tip;
    }

    public final List<String> getTags() {
        return tags;
    }

    /** The user's favourite locations: the ids among the user's tags, which the favourite star writes. */
    public final List<String> getFavouriteLocations() {
        return tags;
    }

    public final List<UserCredential> getCredentials() {
        return credentials;
    }

    /** The favourite locations, under the name the location search reads them by. */
    public final List getBasketLayouts() {
        return getFavouriteLocations();
    }

    public final Extended getExtended() {
        return extended;
    }

    public final CheckIn getCheckIn() {
        return checkIn;
    }

    public final Card getPaymentMethod() {
        return paymentMethod;
    }

    public final void setPaymentMethod(Card paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public final void setHasPaymentMethod(boolean hasPaymentMethod) {
        this.hasPaymentMethod = hasPaymentMethod;
    }

    /**
     * First and last name joined by a space, leaving out a missing part: "Ann" and "Lee" give "Ann Lee",
     * "Ann" and null give "Ann". Null when both are missing.
     */
    public final String getFullName() {
        if (firstName == null && lastName == null) {
            return null;
        }
        if (firstName == null || lastName == null) {
            return firstName != null ? firstName : lastName;
        }
        return firstName + " " + lastName;
    }

    /** The user's name, as the home screen checks that one is set: the full name. */
    public final String getName() {
        return getFullName();
    }

    /**
     * True when any of the user's credentials is not the primary one.
     */
    public final boolean hasSecondaryCredential() {
        if (credentials != null) {
            for (UserCredential credential : credentials) {
                if (credential != null && !credential.isPrimary()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Records that the stored user was updated now.
     */
    public final void markUpdated() {
        this.updatedAt = System.currentTimeMillis();
    }
}
