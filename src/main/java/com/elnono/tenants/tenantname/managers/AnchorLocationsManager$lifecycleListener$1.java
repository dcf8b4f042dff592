/*
 * Handles the location permission for a PermissionsViewModel across a lifecycle. On create it
 * requests the location permission, passing a rationale title and body and a permanently-denied
 * title and body taken from string resources. The result is mapped through
 * AnchorLocationsFunction, and success and error go to two AnchorLocationsCallback variants; the
 * subscription is kept in the view model's disposables, which onDestroy clears. Each resume pushes
 * the result of checking fine and coarse location into locationPermissionGranted and pushes true
 * into resumed; pause pushes false into resumed.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.modules2.FunctionConsumer;

import com.elnono.tenants.itsu.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import kotlin.Pair;


import services.AnchorLocationsCallback;
import services.AnchorLocationsFunction;
import app.checkin.PermissionRequestManager;
import app.checkin.PermissionType;
import app.checkin.PermissionsViewModel;
import app.checkin.ResourceHelper;

public final class AnchorLocationsManager$lifecycleListener$1 implements DefaultLifecycleObserver {
   public final PermissionsViewModel manager;

   public AnchorLocationsManager$lifecycleListener$1(PermissionsViewModel manager) {
      this.manager = manager;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      PermissionType type = PermissionType.LOCATION;
      ResourceHelper resources = this.manager.resources;
      Pair rationale = new Pair(resources.getString(R.string.permission_detail_location), resources.getString(R.string.permission_detail_location_body));
      Pair deniedMessage = new Pair(resources.getString(R.string.permission_permanently_denied_location_title), resources.getString(R.string.permission_permanently_denied_location_body));
      Single request = this.manager.permissions.request(type, rationale, deniedMessage);
      AnchorLocationsFunction resultMapper = new AnchorLocationsFunction(this.manager, 0);
      Single mapped = request.map(resultMapper);
      AnchorLocationsCallback onResult = new AnchorLocationsCallback(this.manager, 2);
      FunctionConsumer resultConsumer = new FunctionConsumer(onResult, 12);
      AnchorLocationsCallback onError = new AnchorLocationsCallback(this.manager, 3);
      // Adding the disposable lets onDestroy cancel a request that is still pending when the
      // lifecycle ends.
      Disposable disposable = mapped.subscribe(resultConsumer, new FunctionConsumer(onError, 13));
      this.manager.disposables.add(disposable);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.manager.disposables.clear();
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      this.manager.resumed.onNext(Boolean.valueOf(false));
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      PermissionType type = PermissionType.LOCATION;
      PermissionRequestManager permissions = this.manager.permissions;
      // The grant state is checked on every resume, not only once, so a change made in system
      // settings while the app was in the background is picked up on return.
      Boolean granted = permissions.hasPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
      this.manager.locationPermissionGranted.onNext(granted);
      this.manager.resumed.onNext(Boolean.TRUE);
   }
}
