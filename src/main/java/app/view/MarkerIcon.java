package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.RemoteException;

import app.locations.FilterState;

import binder.RemoteProxy;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import dynamic.ObjectHandle;
import dynamic.ObjectWrapper;

import icons.ParcelReader;

import imageloading.ImageLoader;
import imageloading.RequestBuilder;
import imageloading.RequestCreator;

import mapdelegates.MarkerDelegate;
import mapdelegates.MarkerDelegateProxy;
import mapdelegates.ParcelCodec;

import maps.Marker;

import runtime.Helpers;

import utils.IconDescriptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one map marker; equality and hash depend only on that marker. Binder failures throw
 * RuntimeRemoteException.
 */
public final class MarkerIcon {
    public final Marker mapDelegate;
    /**
     * A single target per icon lets cancelRequest(target) stop whatever load this icon started.
     */
    public final BitmapTarget target = new BitmapTarget(0, this);

    public MarkerIcon(Marker marker) {
        this.mapDelegate = marker;
    }

    public final void release() {
        // The pending load is cancelled before removal, so a late bitmap is not sent to a removed
        // marker.
        ImageLoader.get().cancelRequest(this.target);
        Marker marker = this.mapDelegate;
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) marker.delegate;
            // Transaction code 1 removes the marker.
            proxy.transact(proxy.obtainData(), 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * With no icon resource, the default icon is used. A null size uses the resource unscaled;
     * otherwise the bitmap is scaled to that height, keeping its aspect ratio.
     */
    public final void applyIcon(Context context, Integer size) {
        Integer iconResource = Helpers.findIconResource(context);
        IconDescriptor descriptor;
        if (iconResource != null) {
            if (size == null) {
                descriptor = ParcelReader.fromResource(iconResource);
            } else {
                try {
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconResource.intValue());
                    // A 200x100 bitmap gives ratio 2.0, and size 48 yields 96x48. The width is
                    // truncated: ratio 0.33 with size 50 gives 16.
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (size.intValue() * ratio), size, true);
                    Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
                    descriptor = ParcelReader.fromBitmap(scaled);
                } catch (Exception e) {
                    descriptor = ParcelReader.defaultIcon();
                }
            }
        } else {
            descriptor = ParcelReader.defaultIcon();
        }
        MarkerDelegate delegate = this.mapDelegate.delegate;
        try {
            ObjectHandle handle = descriptor.wrapper;
            RemoteProxy proxy = (MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.obtainData();
            ParcelCodec.writeObject(parcel, handle);
            // Code 18 sets the marker icon, as in BitmapTarget.
            proxy.transact(parcel, 18);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void loadIcon(String str, Integer num) {
        // The earlier load is cancelled so an older bitmap cannot overwrite the newer request.
        ImageLoader.get().cancelRequest(this.target);
        RequestCreator request = ImageLoader.get().load(str);
        // The image is resized to fit inside a num by num square, keeping its aspect ratio.
        // centerInside and centerCrop are mutually exclusive, hence the check.
        if (num != null) {
            RequestBuilder builder = request.data;
            builder.resize(num.intValue(), num.intValue());
            if (builder.centerCrop) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            builder.centerInside = true;
        }
        // The result reaches BitmapTarget kind 0, which sets it as the marker icon.
        request.into(this.target);
    }

    public final void setCallback(FilterState filterState) {
        Marker marker = this.mapDelegate;
        try {
            MarkerDelegate delegate = marker.delegate;
            // The filter state is wrapped so it can be written into the binder parcel.
            ObjectWrapper wrapper = new ObjectWrapper(filterState);
            RemoteProxy proxy = (MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.obtainData();
            ParcelCodec.writeObject(parcel, wrapper);
            // Transaction code 29 attaches the wrapped object to the marker.
            proxy.transact(parcel, 29);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MarkerIcon) && Intrinsics.areEqual(this.mapDelegate, ((MarkerIcon) obj).mapDelegate);
    }

    @Override
    public final int hashCode() {
        return this.mapDelegate.hashCode();
    }
}
