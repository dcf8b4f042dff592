package services;

import app.checkin.PermissionGranted;
import app.checkin.PermissionsViewModel;
import io.reactivex.functions.Function;

/**
 * The anchor locations manager's result mapper; [kind] selects the call site:
 * 0 the lifecycle listener's location permission request: the request's outcome (a Marker) is
 *   true only when every asked permission was granted.
 */
public final class AnchorLocationsFunction implements Function<Object, Object> {
    public final PermissionsViewModel manager;
    public final int kind;

    public AnchorLocationsFunction(PermissionsViewModel manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        return Boolean.valueOf(result instanceof PermissionGranted);
    }
}
