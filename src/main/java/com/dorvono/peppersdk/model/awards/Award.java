package com.dorvono.peppersdk.model.awards;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A loyalty award of the user: a reward, a points balance or a stamp card (type 4), with how it is
 * drawn and the user's progress towards it.
 */
public class Award implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("perkId")
    private String perkId;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    @SerializedName("points")
    private int points;

    /**
     * The stamps collected so far (full cards included), which the award card reads as its
     * collected count and an award update copies as its progress: one value under both names.
     */
    @SerializedName(value = "progress", alternate = {"collectedCount"})
    private int progress;

    @SerializedName("cycleLength")
    private int cycleLength;

    @SerializedName("stampsPerCard")
    private int stampsPerCard;

    @SerializedName("rewardQuantity")
    private int rewardQuantity;

    @SerializedName("available")
    private int available;

    @SerializedName("current")
    private int current;

    @SerializedName("terms")
    private String terms;

    @SerializedName("redeemable")
    private boolean redeemable;

    @SerializedName("giftable")
    private boolean giftable;
    @SerializedName("donatable")
    private boolean donatable;

    @SerializedName("visualisation")
    private Visualisation visualisation;

    @SerializedName("dateTimeRestriction")
    private DateTimeRestriction dateTimeRestriction;

    public final String getId() {
        return id;
    }

    public final String getPerkId() {
        return perkId;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final int getPoints() {
        return points;
    }

    public final int getProgress() {
        return progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final int getCycleLength() {
        return cycleLength;
    }

    public final int getCollectedCount() {
        return progress;
    }

    public final int getStampsPerCard() {
        return stampsPerCard;
    }

    public final int getRewardQuantity() {
        return rewardQuantity;
    }

    public final int getAvailable() {
        return available;
    }

    public final int getCurrent() {
        return current;
    }

    public final String getTerms() {
        return terms;
    }

    public final boolean isRedeemable() {
        return redeemable;
    }

    public final boolean canBeGifted() {
        return giftable;
    }

    public final Visualisation getVisualisation() {
        return visualisation;
    }

    public final DateTimeRestriction getDateTimeRestriction() {
        return dateTimeRestriction;
    }

    /**
     * True when the award has terms to show, that is non-blank terms text.
     */
    public final boolean hasTerms() {
        return terms != null && !terms.trim().isEmpty();
    }

    /** The same as {@link #hasTerms}, under the name the reward details screen reads. */
    public final boolean isTermsAvailable() {
        return hasTerms();
    }

    /** True when the award can be donated to a cause instead of being redeemed. */
    public final boolean isDonatable() {
        return donatable;
    }

    /**
     * The window in which an award can be used, as dates in the backend's format.
     */
    public static class DateTimeRestriction implements Serializable {
        @SerializedName("startDate")
        private String startDate;

        @SerializedName("endDate")
        private String endDate;

        public final String getStartDate() {
            return startDate;
        }

        public final String getEndDate() {
            return endDate;
        }
    }
}
