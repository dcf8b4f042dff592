/*
 * Writes one string preference whose key is picked by an integer code, as a Runnable for
 * TaskRunner.execute; PepperRepository uses it to store the token, user id and contact details,
 * and setLoggedIn to put back email and phone after the wipe.
 */
package app.pepper.support;

public final class StringPrefWriter implements Runnable {
    /**
     * Codes 0 to 5 pick fixed keys; every other code writes the stored phone, so callers pass 6
     * for it.
     */
    public final int type;
    public final StorageHelper storage;
    public final String value;

    public StringPrefWriter(StorageHelper storage, String value, int type) {
        this.type = type;
        this.storage = storage;
        this.value = value;
    }

    @Override
    public final void run() {
        int type = this.type;
        String value = this.value;
        StorageHelper storage = this.storage;
        switch (type) {
            case 0:
                storage.preferences.edit().putString("pepper_token", value).apply();
                return;
            case 1:
                storage.preferences.edit().putString("pepper_userid", value).apply();
                return;
            case 2:
                storage.preferences.edit().putString("pepper_static_instance_id", value).apply();
                return;
            case 3:
                storage.preferences.edit().putString("pepper_ref_code", value).apply();
                return;
            case 4:
                storage.preferences.edit().putString("gcmToken", value).apply();
                return;
            case 5:
                storage.preferences.edit().putString("stored_user_email", value).apply();
                return;
            default:
                // When setLoggedIn restores a phone that was never kept, the value is null and the
                // key is removed.
                storage.preferences.edit().putString("stored_user_phone", value).apply();
                return;
        }
    }
}
