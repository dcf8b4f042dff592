/*
 * Updates one preference picked by an integer code, as a Runnable: setCurrentTab passes 1 to stamp
 * the tab time and 0 to remove it, and clearRefCode passes 2.
 */
package app.pepper.support;

public final class TabPrefWriter implements Runnable {
    public final int type;
    public final StorageHelper storage;

    public TabPrefWriter(StorageHelper storage, int type) {
        this.type = type;
        this.storage = storage;
    }

    @Override
    public final void run() {
        int type = this.type;
        StorageHelper storage = this.storage;
        switch (type) {
            case 0:
                storage.preferences.edit().remove("tab_stored_timestamp").apply();
                return;
            case 1:
                storage.preferences.edit().putLong("tab_stored_timestamp", System.currentTimeMillis()).apply();
                return;
            // Every code other than 0 or 1 removes the kept referral code.
            default:
                storage.preferences.edit().remove("pepper_ref_code").apply();
                return;
        }
    }
}
