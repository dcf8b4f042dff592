/*
 * Gives out one random UUID per provider instance as the session id. It is created on the first
 * request and reused after that.
 */
package app.checkin;

import java.util.UUID;

import app.checkout.MainThread;
import app.pepper.support.StorageHelper;
import app.pepper.support.StringPrefWriter;
import io.reactivex.Single;

public final class SessionIdProvider {

    public final StorageHelper storageHelper;
    public String sessionId;

    public SessionIdProvider(StorageHelper storageHelper) {
        this.storageHelper = storageHelper;
    }

    public final io.reactivex.internal.operators.single.b_2 getSessionId() {
        String newSessionId = this.sessionId;
        // Only the first call creates the id, a 36-character UUID string in 8-4-4-4-12 hex groups.
        // Later calls return the cached field and write nothing.
        if (newSessionId == null) {
            newSessionId = UUID.randomUUID().toString();
            StorageHelper storageHelper = this.storageHelper;
            // The preference write goes through MainThread.runOnMainThread with StringPrefWriter
            // type 2. The field is set on the next line whatever happens with the write.
            MainThread.runOnMainThread(new StringPrefWriter(storageHelper, newSessionId, 2));
            this.sessionId = newSessionId;
        }

        return new io.reactivex.internal.operators.single.b_2(newSessionId);
    }

    /** The same id under the name the password-reset requests read it by (their instance id). */
    public final Single getInstanceId() {
        return this.getSessionId();
    }
}
