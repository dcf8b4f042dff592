/*
 * Holds the per-action notification switches Gson reads from settings JSON: one nested setting for
 * the user-billed action and one for order completion.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Which actions send the user a notification (a receipt).
 */
public class ActionNotificationsSettings {
    @SerializedName("userBilled")
    private ActionNotificationSettings userBilled;

    @SerializedName("orderCompleted")
    private ActionNotificationSettings orderCompleted;

    /**
     * Null when the JSON leaves out this action's key.
     */
    public final ActionNotificationSettings getUserBilled() {
        return userBilled;
    }

    public final ActionNotificationSettings getOrderCompleted() {
        return orderCompleted;
    }

    /**
     * The notification setting of one action.
     */
    public static class ActionNotificationSettings {
        /**
         * False when the key is missing, as a primitive boolean defaults.
         */
        @SerializedName("enabled")
        private boolean enabled;

        public final boolean isEnabled() {
            return enabled;
        }
    }
}
