/*
 * Writes one boolean preference whose key is picked by an integer code, as a Runnable handed to
 * TaskRunner.execute; StorageHelper.setLoggedIn uses it to set the logged-in flag and, after
 * clearing, to put back the tutorial and onboarding flags.
 */
package app.pepper.support;

public final class BooleanPrefWriter implements Runnable {
    /**
     * Codes 0 to 4 pick fixed keys; every other code falls to the onboarding key, so setLoggedIn
     * passes 5 for it.
     */
    public final int type;
    public final StorageHelper storage;
    public final boolean value;

    public BooleanPrefWriter(StorageHelper storage, boolean value, int type) {
        this.type = type;
        this.storage = storage;
        this.value = value;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean value = this.value;
        StorageHelper storage = this.storage;
        switch (type) {
            case 0:
                // apply() changes the in-memory value at once and persists it in the background,
                // so a read right after run sees the new value.
                storage.preferences.edit().putBoolean("physical_stamps_earning_mode_stamped", value).apply();
                return;
            case 1:
                storage.preferences.edit().putBoolean("physical_stamps_burning_mode_stamped", value).apply();
                return;
            case 2:
                storage.preferences.edit().putBoolean("physical_stamps_burning_mode_showed", value).apply();
                return;
            case 3:
                storage.preferences.edit().putBoolean("pepper_logged_in", value).apply();
                return;
            case 4:
                storage.preferences.edit().putBoolean("tutorial", value).apply();
                return;
            default:
                storage.preferences.edit().putBoolean("onboarding", value).apply();
                return;
        }
    }
}
