package app.factories;

import android.os.Parcel;
import android.os.RemoteException;

import app.maps.MapListener;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;

/**
 * Job that sets the view's handler on the map and copies a UI-settings flag into
 * mapView.interceptEnabled.
 */
public final class MapViewInitJob extends bl.h_2 implements hl.d_2 {
    public final v6.c_2 map;
    public final MapView mapView;

    public MapViewInitJob(v6.c_2 map, MapView mapView, zk.e_2 continuation) {
        super(2, continuation);
        this.map = map;
        this.mapView = mapView;
    }

    @Override
    public final zk.e_2 create(Object value, zk.e_2 continuation) {
        return new MapViewInitJob(map, mapView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MapViewInitJob mapViewInitJob = (MapViewInitJob) create(scope, (zk.e_2) continuation);
        vk.w_2 unit = vk.w_2.a;
        mapViewInitJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        al.a_2 suspended = al.a_2.COROUTINE_SUSPENDED;
        aa.h_2.b1(result);
        MapView mapView = this.mapView;
        MapListener handler = mapView.handler;
        v6.c_2 map = this.map;
        l6.a_2 mapDelegate = map.a;
        // Set the view's handler on the map delegate (transaction 28), or clear it
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A null handler writes null into the call, so any earlier listener is cleared rather
            // than kept.
            if (handler == null) {
                Parcel parcel = mapDelegate.B();
                r6.d_2.c(parcel, null);
                mapDelegate.E(parcel, 28);
            } else {
                v6.q_2 listener = new v6.q_2(handler);
                Parcel parcel = mapDelegate.B();
                r6.d_2.c(parcel, listener);
                mapDelegate.E(parcel, 28);
            }
        } catch (RemoteException e) {
            // Remote failures become the unchecked RuntimeRemoteException, so invokeSuspend needs
            // no throws clause. If the first call fails, the flag below is never read.
            throw new RuntimeRemoteException(e);
        }
        androidx.activity.result.l_2 uiSettings = map.c();
        // Read a flag from the UI settings delegate (transaction 12)
        boolean enabled;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            l6.a_2 settingsDelegate = (w6.f_2) uiSettings.d;
            Parcel parcel = settingsDelegate.d(settingsDelegate.B(), 12);
            // Any non-zero int reads as true.
            enabled = parcel.readInt() != 0;
            parcel.recycle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // This is reached only when both remote calls succeed; otherwise interceptEnabled keeps
        // its old value.
        mapView.interceptEnabled = enabled;
        return vk.w_2.a;
    }
}
