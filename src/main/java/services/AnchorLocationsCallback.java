package services;

import app.checkin.PermissionsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The anchor locations manager's callbacks on its location permission request (the lifecycle
 * listener's onCreate); [kind] selects the call site:
 * 2 the request's mapped outcome: publishes whether location permission is granted;
 * 3 the request failed or its dialog was cancelled: the permission stays not granted.
 */
public final class AnchorLocationsCallback implements Function1<Object, Object> {
    public final PermissionsViewModel manager;
    public final int kind;

    public AnchorLocationsCallback(PermissionsViewModel manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                this.manager.locationPermissionGranted.onNext((Boolean) value);
                break;
            default:
                this.manager.locationPermissionGranted.onNext(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
