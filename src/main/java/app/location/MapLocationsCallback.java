/*
 * Places location markers once a Google map is ready, in one of two modes chosen by the kind code.
 * Kind 0 serves LocationsDialogFragment: it turns on the my-location layer when coarse location is
 * granted and adds a marker per location. It also records each marker wrapper against its location
 * in the fragment's view cache, centres on the fragment's first location and sends marker taps to
 * the fragment. Other kinds serve MapView: they release and clear the old marker wrappers, then
 * rebuild the cache keyed by location.
 */
package app.location;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;
import com.dorvono.peppersdk.model.locations.Location;

import app.checkin.Logger2;
import com.google.android.gms.maps.model.Marker;
import app.util.Helpers;


import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.view.MarkerIcon;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import utils.ViewUtils;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.measurement.CameraUpdates;
import app.compat.Permissions;
import regex.StringOps;
import lazy2.LazyValue;

public final class MapLocationsCallback implements OnMapReadyCallback {
   public final int kind;
   /**
    * Must be a LocationsDialogFragment when kind is 0 and a MapView otherwise; a mismatch fails at
    * the cast.
    */
   public final Object owner;
   /**
    * Raw list that is expected to hold Location elements; each element becomes one marker.
    */
   public final List locations;

   public MapLocationsCallback(Object owner, List locations, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.locations = locations;
   }

   @Override
   public final void onMapReady(GoogleMap map) {
      int kind = this.kind;
      List locations = this.locations;
      Object owner = this.owner;
      switch (kind) {
         case 0: {
            LocationsDialogFragment fragment = (LocationsDialogFragment) owner;
            int initialCount = LocationsDialogFragment.initialCount;
            // 0 is PackageManager.PERMISSION_GRANTED. The my-location layer is enabled only then,
            // because enabling it without location permission throws SecurityException.
            if (Permissions.check(fragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
               map.setMyLocationEnabled(true);
            }

            for (Location location : (List<Location>) locations) {
               double lat = location.getLatitude();
               double lng = location.getLongitude();
               Marker marker = map.addMarker(Helpers.markerOptions(fragment.getContext(), location.getMarkerType(), lat, lng));
               MarkerIcon candidate;
               // addMarker may return null; such locations get no wrapper and are left out of the
               // view cache.
               if (marker != null) {
                  candidate = new MarkerIcon(marker);
               } else {
                  candidate = null;
               }

               if (candidate != null) {
                  String iconUrl = location.getIconUrl();
                  // A remote icon is loaded only for a non-blank URL; otherwise the marker keeps
                  // the icon built from its marker type. The size is 30 dp in pixels, truncated to
                  // int; at density 2.0 that is 60.
                  if (iconUrl != null && !StringOps.isBlank(iconUrl)) {
                     String url = location.getIconUrl();
                     Resources resources = fragment.getResources();
                     candidate.loadIcon(url, (int) ViewUtils.dpToPx(30.0F, resources));
                  }

                  // Maps wrapper to location so the marker click handler can look up which
                  // location was tapped.
                  fragment.getViewCache().put(candidate, location);
               }
            }

            // Reads the fragment's own list rather than this callback's list. With an empty list
            // the camera is not moved; otherwise it centres on that location at zoom 11.
            Location first = (Location) CollectionsKt.firstOrNull(fragment.getLocations());
            if (first != null) {
               map.moveCamera(CameraUpdates.zoomTo(new LatLng(first.getLatitude(), first.getLongitude()), 11.0F));
            }

            // A tap on a marker picks that marker's location.
            map.setOnMarkerClickListener(fragment);
            return;
         }
         default: {
            MapView view = (MapView) owner;
            int defaultValue = MapView.DEFAULT_VALUE;
            HashMap cache = view.cache;

            // Old wrappers are released before the map is clear so that a rerun starts from an
            // empty cache.
            for (Map.Entry entry : (Set<Map.Entry>) cache.entrySet()) {
               ((MarkerIcon) entry.getValue()).release();
            }

            cache.clear();

            for (Location location : (List<Location>) locations) {
               LazyValue lazyValue = Logger2.defaultLogger;
               Logger2.log("MapView", "addLocation() called with: location = " + location.getName());
               double lat = location.getLatitude();
               double lng = location.getLongitude();
               Marker marker = map.addMarker(Helpers.markerOptions(view.getContext(), location.getMarkerType(), lat, lng));
               if (marker != null) {
                  MarkerIcon candidate = new MarkerIcon(marker);
                  String iconUrl = location.getIconUrl();
                  // Unlike kind 0, a missing or blank URL here applies a local icon through
                  // applyIcon.
                  if (iconUrl == null || StringOps.isBlank(iconUrl)) {
                     Context context = view.getContext();
                     Resources resources = view.getResources();
                     candidate.applyIcon(context, (int) ViewUtils.dpToPx(30.0F, resources));
                  } else {
                     String url = location.getIconUrl();
                     Resources resources = view.getResources();
                     candidate.loadIcon(url, (int) ViewUtils.dpToPx(30.0F, resources));
                  }

                  // Keyed by location, the reverse of kind 0; a later equal location replaces the
                  // earlier entry.
                  cache.put(location, candidate);
               }
            }

            return;
         }
      }

   }
}
