package app.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;

import app.ui.ActionDispatcher;

import award.AwardStampView;
import award.StampStateUpdate;

import binder.RemoteProxy;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import dynamic.ObjectHandle;

import icons.ParcelReader;

import imageloading.Target;

import mapdelegates.MarkerDelegate;
import mapdelegates.MarkerDelegateProxy;
import mapdelegates.ParcelCodec;

import maps.Marker;

import utils.IconDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * With kind 0 the owner is a MarkerIcon whose marker takes the loaded bitmap. With any other kind
 * the owner is an AwardStampView that gets results on its stateSubject.
 */
public final class BitmapTarget implements Target {
    public final int kind;
    public final Object owner;

    public BitmapTarget(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * The placeholder drawable is ignored for both kinds.
     */
    @Override // imageloading.Target
    public final void onPrepareLoad(Drawable drawable) {
    }

    @Override // imageloading.Target
    public final void onLoadFailed() {
        // Kind 0 ignores failures, so the marker keeps its current icon. Other kinds publish a
        // StampStateUpdate with 0.
        switch (this.kind) {
            case 0:
                return;
            default:
                AwardStampView awardStampView = (AwardStampView) this.owner;
                awardStampView.stateSubject.onNext(new StampStateUpdate(awardStampView, 0));
                return;
        }
    }

    @Override // imageloading.Target
    public final void onBitmapLoaded(Bitmap bitmap) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                // Kind 0 requires a non-null bitmap and throws otherwise.
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                Marker marker = ((MarkerIcon) owner).mapDelegate;
                IconDescriptor descriptor = ParcelReader.fromBitmap(bitmap);
                MarkerDelegate delegate = marker.delegate;
                try {
                    ObjectHandle handle = descriptor.wrapper;
                    RemoteProxy proxy = (MarkerDelegateProxy) delegate;
                    Parcel parcel = proxy.obtainData();
                    ParcelCodec.writeObject(parcel, handle);
                    // Transaction code 18 updates the marker icon.
                    proxy.transact(parcel, 18);
                    return;
                } catch (RemoteException e) {
                    // onBitmapLoaded cannot throw a checked exception, so binder failures surface
                    // as unchecked RuntimeRemoteException.
                    throw new RuntimeRemoteException(e);
                }
            default:
                Unit unit;
                // A non-null bitmap is published with an ActionDispatcher. A null bitmap publishes
                // a StampStateUpdate with 1, not the 0 used on load failure.
                if (bitmap != null) {
                    AwardStampView awardStampView = (AwardStampView) owner;
                    awardStampView.stateSubject.onNext(new ActionDispatcher(awardStampView, 23, bitmap));
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    AwardStampView awardStampView2 = (AwardStampView) owner;
                    awardStampView2.stateSubject.onNext(new StampStateUpdate(awardStampView2, 1));
                }
                return;
        }
    }
}
