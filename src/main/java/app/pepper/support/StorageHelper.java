package app.pepper.support;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.users.User;

import kotlinx.coroutines.android.HandlerDispatcher;

import java.lang.reflect.Type;

import kotlinx.coroutines.Dispatchers;

import rxutil.TaskRunner;

import util.CoroutineHelpers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Preferences-backed store for the session and cached model objects. Objects are kept as Gson JSON
 * strings under fixed keys.
 */
public final class StorageHelper {
    public final SharedPreferences preferences;
    /** The same preferences, under the name the order tracking reads them by. */
    public final SharedPreferences prefs;
    /** The same preferences, under the name the push token check reads the stored "gcmToken" by. */
    public final SharedPreferences sharedPreferences;
    public final Gson gson;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final HandlerDispatcher dispatcher;

    public StorageHelper(SharedPreferences sharedPreferences, Gson gson) {
        preferences = sharedPreferences;
        prefs = sharedPreferences;
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
        this.scope = CoroutineHelpers.createScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        HandlerDispatcher immediate = ((HandlerDispatcher) Dispatchers.getMain()).getImmediate();
        CoroutineHelpers.checkParallelism(1);
        dispatcher = immediate;
    }

    /**
     * Retrieves the current check-in information, if it exists
     *
     * @return The current check-in information, or null if it doesn't exist
     */
    /** getCurrentCheckIn under the name the home screen reads the check-in status by. */
    public final CheckIn getCheckInStatus() {
        return getCurrentCheckIn();
    }

    public final CheckIn getCurrentCheckIn() {
        // Blocks the calling thread until the reader has run on dispatcher.
        CurrentCheckInReader reader = new CurrentCheckInReader(this, null);
        return (CheckIn) CoroutineHelpers.blockOn(dispatcher, reader);
    }

    public final OrderV4 getCurrentTab() {
        return (OrderV4) getObject(OrderV4.class, "current_tab");
    }

    /** The open pay-at-table order (the current tab), as the pay-at-table action reads it. */
    public final OrderV4 getCurrentOrder() {
        return getCurrentTab();
    }

    /** The preferences the objects are kept in, as the home screen checks a key in them. */
    public final SharedPreferences getCache() {
        return preferences;
    }

    /** The same preferences, as the bill payment callback writes its review flag to them. */
    public final SharedPreferences getStorage() {
        return preferences;
    }

    /**
     * Returns null both for a missing key and for JSON that fails to parse, so callers cannot tell
     * the two apart.
     */
    public final <T> T getObject(Class<T> type, String key) {
        SharedPreferences preferences = this.preferences;
        T result = null;
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            result = gson.fromJson(json, type);
        } catch (Exception e) {
            // a value that cannot be parsed is treated as absent
        }
        return result;
    }

    public final Object getObjectByType(String key, Type type) {
        SharedPreferences preferences = this.preferences;
        Object result = null;
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            Gson gson = this.gson;
            result = gson.fromJson(json, TypeToken.get(type));
        } catch (Exception e) {
            // a value that cannot be parsed is treated as absent
        }
        return result;
    }

    public final Card getPaymentMethod() {
        return (Card) getObject(Card.class, "pepper_payment_method_object");
    }

    public final User getUser() {
        return (User) getObject(User.class, "pepper_user_object");
    }

    public final String getUserId() {
        return preferences.getString("pepper_userid", null);
    }

    /** getUserId, under the name the logout request reads it by. */
    public final String userId() {
        return getUserId();
    }

    /** The referral code kept from a referral link, or null when none is kept. */
    public final String getRefCode() {
        return preferences.getString("pepper_ref_code", null);
    }

    /** Removes the kept referral code (TabPrefWriter's ref-code case), on the main thread. */
    public final void clearRefCode() {
        app.checkout.MainThread.runOnMainThread(new TabPrefWriter(this, 2));
    }

    /**
     * True whenever the key exists, even if its content would not parse.
     */
    public final boolean hasCheckIn() {
        CurrentCheckInExistsChecker checker = new CurrentCheckInExistsChecker(this, null);
        return (Boolean) CoroutineHelpers.blockOn(dispatcher, checker);
    }

    /**
     * Checks if a user is currently logged in.
     *
     * @return true if the user is logged in, false otherwise
     */
    public final boolean isLoggedIn() {
        return preferences.getBoolean("pepper_logged_in", false);
    }

    /** isLoggedIn under the name the home actions call it by. */
    public final boolean isSignedIn() {
        return isLoggedIn();
    }

    /**
     * Only false wipes preferences; true just records the flag.
     */
    public final void setLoggedIn(boolean loggedIn) {
        TaskRunner.execute(new BooleanPrefWriter(this, loggedIn, 3));
        if (!loggedIn) {
            // tutorial, onboarding and the stored contact details survive the wipe
            SharedPreferences preferences = this.preferences;
            boolean tutorial = preferences.getBoolean("tutorial", false);
            boolean onboarding = preferences.getBoolean("onboarding", false);
            String email = preferences.getString("stored_user_email", null);
            String phone = preferences.getString("stored_user_phone", null);
            // commit() clears synchronously, so the values saved above are read before the wipe
            // and rewritten after it. A null email or phone is rewritten as a removal, so an
            // absent one stays absent.
            preferences.edit().clear().commit();
            TaskRunner.execute(new BooleanPrefWriter(this, onboarding, 5));
            TaskRunner.execute(new BooleanPrefWriter(this, tutorial, 4));
            TaskRunner.execute(new StringPrefWriter(this, phone, 6));
            TaskRunner.execute(new StringPrefWriter(this, email, 5));
        }
    }

    /**
     * Non-null values are serialised and stored on the calling thread through apply(). Null removes
     * the key on the calling thread through apply(), so writes to a key keep their order.
     */
    public final void putObject(Object value, String key) {
        if (value != null) {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        } else {
            preferences.edit().remove(key).apply();
        }
    }

    /** putObject under the name the pre-order menu filters are saved by. */
    public final void save(Object value, String key) {
        putObject(value, key);
    }

    /**
     * The menu filters the pre-order journey saved last (under "selected_menu_filters_oc2_MAPPED"),
     * or null when none are stored or they do not parse.
     */
    @SuppressWarnings("unchecked")
    public final java.util.List<com.elnono.tenants.tenantname.data.model.PersistableMenuFilter> lastUsedOC2Filters() {
        return (java.util.List<com.elnono.tenants.tenantname.data.model.PersistableMenuFilter>) getObjectByType(
                "selected_menu_filters_oc2_MAPPED",
                new com.elnono.tenants.tenantname.data.source.PepperStorageHelper$lastUsedOC2Filters$1().getType());
    }

    /** The Gson that stores objects, under the name FetchStateCoroutine reads it by. */
    public final Gson getSerializer() {
        return gson;
    }
}
