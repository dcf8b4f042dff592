/*
 * Reports app events to Firebase Analytics and Smartlook under one name with the same non-null
 * parameters, and keeps Crashlytics told of the current screen and user. The event helpers all end
 * in logEvent, which builds a Bundle for Firebase and a string Properties set for Smartlook from
 * one filtered list of pairs. firebaseAnalytics must be assigned before the first event or screen
 * view is logged, and currentScreen is shared state that suppresses repeated screen views.
 */
package app.checkin

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.smartlook.android.core.api.Smartlook
import com.smartlook.android.core.api.model.Properties

object Analytics {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Last screen passed to logScreenView; null until its first call.
     */
    private var currentScreen: String? = null

    @JvmStatic
    fun logCheckinError(error: String) = logEvent("Checkin_Error", "Error" to error)

    /**
     * Example: logReferralFailed(null) arrives here with one pair whose value is null, so both
     * trackers get the event name with no parameters.
     */
    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        // Parameters without a value are not reported
        val filtered = params.filter { it.second != null }.toTypedArray()
        val bundle = if (filtered.isEmpty()) null else bundleOf(*filtered)

        firebaseAnalytics.logEvent(name, bundle)
        val properties = if (filtered.isEmpty()) null else Properties().apply {
            for (param in filtered) {
                // Smartlook takes only strings, so true is sent as its toString form, as are
                // numbers.
                putString(param.first, param.second.toString())
            }
        }
        Smartlook.instance.trackEvent(name, properties)
    }

    @JvmStatic
    fun logFavouriteSwitch(locationId: String) {
        logEvent("Favourite_Location_Switch_Tapped",
            "item_id" to locationId,
            "value" to true
        )
    }

    @JvmStatic
    fun logPreorderBuyNow(productId: String, basketWasEmpty: Boolean) {
        logEvent("PreOrder_BuyNow_Button_Tapped",
            "item_id" to productId,
            "hasItemsInBasket" to !basketWasEmpty)
    }

    @JvmStatic
    fun logReferralFailed(error: String?) {
        logEvent("Referral_Code_Failed", "Error" to error)
    }

    /** logEvent with its parameters as the pre-order checkout pairs them. */
    @JvmStatic
    fun logEvent(name: String, params: Array<tuples.ParamPair>) =
        logEvent(name, *params.map { it.key to it.value }.toTypedArray())

    /** logEvent under the name the home screen's cards track their taps by. */
    @JvmStatic
    fun track(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)

    @JvmStatic
    fun logScreenView(screenName: String) {
        // Only a change of screen is reported: A, A, B logs A once and B once, while A, B, A logs
        // three views.
        if (screenName == currentScreen) {
            return
        }

        currentScreen = screenName

        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to screenName
        )
        FirebaseCrashlytics.getInstance().setCustomKey("Current_Screen", screenName)
        Smartlook.instance.trackNavigationEnter(screenName)
    }

    @JvmStatic
    fun logLoginError(method: String?, error: String?) {
        logEvent("User_Log_In_Error",
            FirebaseAnalytics.Param.METHOD to method,
            "Error" to error
        )
    }

    /** An error that no screen handled, reported with its message. */
    @JvmStatic
    fun logError(message: String?) = logEvent("Error", "Error" to message)

    /** Ties the following events and crash reports to the signed-in user. */
    @JvmStatic
    fun trackUser(userId: String?) {
        firebaseAnalytics.setUserId(userId)
        // Crashlytics needs a non-null id, so a null user is turned into an empty id there while
        // Firebase Analytics receives the null itself.
        FirebaseCrashlytics.getInstance().setUserId(userId.orEmpty())
    }
}
