package app.checkin;

import android.app.Activity;

import fusedlocation.FusedLocationClient;
import fusedlocation.LocationSettingsClient;
import locationapi.LocationApiConstants;

/**
 * Both clients are bound to the given activity. CancelAction unregisters listeners through
 * signInClient.
 */
public final class ActivityClients {
    public final Activity activity;
    public final FusedLocationClient signInClient;
    public final LocationSettingsClient resolutionClient;

    public ActivityClients(Activity activity) {
        this.activity = activity;
        int apiId = LocationApiConstants.API_ID;
        this.signInClient = new FusedLocationClient(activity);
        this.resolutionClient = new LocationSettingsClient(activity);
    }
}
