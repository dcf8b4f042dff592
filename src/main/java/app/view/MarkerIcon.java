/*
 * Controls the icon of one Google Maps marker. The icon comes either from a local drawable,
 * optionally scaled to a given height, or from an image URL that Picasso loads into a kind-0
 * BitmapTarget, which then sets the bitmap on the marker. The marker's tag can also carry a
 * FilterState.
 */
package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.elnono.tenants.itsu.R;

import app.locations.FilterState;

import com.google.android.gms.maps.model.BitmapDescriptor;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.google.android.gms.maps.model.Marker;
import icons.ParcelReader;
import runtime.Helpers;


/**
 * Wraps one map marker; equality and hash depend only on that marker.
 */
public final class MarkerIcon {
    public final Marker mapDelegate;
    /**
     * A single target per marker lets cancelRequest find and stop the previous load, both before a
     * new load starts and on release.
     */
    public final BitmapTarget target = new BitmapTarget(0, this);

    public MarkerIcon(Marker marker) {
        this.mapDelegate = marker;
    }

    public final void release() {
        // Cancelling before removal keeps a late bitmap from being set on a marker that is already
        // gone.
        Picasso.get().cancelRequest(this.target);
        this.mapDelegate.remove();
    }

    public final void applyIcon(Context context, Integer size) {
        Integer iconResource = R.drawable.ic_map_pin;
        BitmapDescriptor descriptor;
        if (iconResource != null) {
            // Without a size, the drawable is used at its own dimensions.
            if (size == null) {
                descriptor = ParcelReader.fromResource(iconResource);
            } else {
                try {
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconResource.intValue());
                    // Width is scaled by the aspect ratio. For example, a 60 by 80 drawable gives
                    // 0.75, so size 40 produces a 30 by 40 bitmap.
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (size.intValue() * ratio), size, true);
                    Helpers.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
                    descriptor = ParcelReader.fromBitmap(scaled);
                } catch (Exception e) {
                    // Any exception while decoding or scaling falls back to the default icon, for
                    // instance a null bitmap from decodeResource or a size that scales to zero
                    // width.
                    descriptor = ParcelReader.defaultIcon();
                }
            }
        } else {
            descriptor = ParcelReader.defaultIcon();
        }
        this.mapDelegate.setIcon(descriptor);
    }

    public final void loadIcon(String str, Integer num) {
        // Cancelling first stops an older, slower request from overwriting the icon set by this
        // newer one.
        Picasso.get().cancelRequest(this.target);
        RequestCreator request = Picasso.get().load(str);
        // The image is resized to fit inside a num by num square, keeping its aspect ratio.
        if (num != null) {
            request.resize(num.intValue(), num.intValue()).centerInside();
        }
        request.into(this.target);
    }

    public final void setCallback(FilterState filterState) {
        // The filter state is attached to the marker as its tag.
        this.mapDelegate.setTag(filterState);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MarkerIcon) && Helpers.areEqual(this.mapDelegate, ((MarkerIcon) obj).mapDelegate);
    }

    @Override
    public final int hashCode() {
        return this.mapDelegate.hashCode();
    }
}
