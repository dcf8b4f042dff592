/*
 * Starts a runtime permission request when a Single is subscribed. It records the permission list
 * with its emitter in the owner's pendingRequests and asks the system through ActivityCompat with
 * the given request code. It then registers a PermissionRequestCancellable built on the owner and
 * emitter.
 */
package app.checkin;

import androidx.core.app.ActivityCompat;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Pair;

import java.util.List;

public final class PermissionRequestSource implements SingleOnSubscribe {

    public final PermissionRequestManager owner;

    public final List permissionsToRequest;
    public final int requestCode;

    public PermissionRequestSource(PermissionRequestManager owner, List permissionsToRequest, int requestCode) {
        this.owner = owner;
        this.permissionsToRequest = permissionsToRequest;
        this.requestCode = requestCode;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PermissionRequestManager owner = this.owner;
        List<String> permissionsToRequest = this.permissionsToRequest;
        // The pair is recorded before the request goes out, so it is already present when the
        // result is delivered.
        owner.pendingRequests.add(new Pair(permissionsToRequest, emitter));
        // A zero-length String array gives a String[] sized to the list. An empty list gives an
        // empty array.
        Object[] arrayToRequest = permissionsToRequest.toArray(new String[0]);
        String[] permissionsArray = (String[]) arrayToRequest;
        ActivityCompat.requestPermissions(owner.activity, permissionsArray, this.requestCode);

        PermissionRequestCancellable cancellable = new PermissionRequestCancellable(owner, 1, emitter);

        emitter.setCancellable(cancellable);
    }
}
