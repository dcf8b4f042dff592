/*
 * Receives Picasso image-load results and routes them by kind: kind 0 puts a loaded bitmap on a
 * MarkerIcon's map marker, and any other kind reports the load outcome of an AwardStampView by
 * pushing updates into its stateSubject. The owner is cast according to kind, so each kind must be
 * paired with the matching owner type.
 */
package app.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ui.ActionDispatcher;

import award.AwardStampView;
import award.StampStateUpdate;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BitmapTarget implements Target {
    public final int kind;
    public final Object owner;

    public BitmapTarget(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // com.squareup.picasso.Target
    public final void onPrepareLoad(Drawable drawable) {
    }

    @Override // com.squareup.picasso.Target
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // Kind 0 ignores failures, so the marker keeps whatever icon it already had.
        switch (this.kind) {
            case 0:
                return;
            default:
                AwardStampView awardStampView = (AwardStampView) this.owner;
                // A failed load posts a StampStateUpdate with code 0 to the stamp view.
                awardStampView.stateSubject.onNext(new StampStateUpdate(awardStampView, 0));
                return;
        }
    }

    @Override // com.squareup.picasso.Target
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                // Kind 0 requires a bitmap, and this check throws when it is null.
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                ((MarkerIcon) owner).mapDelegate.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                return;
            default:
                Unit unit;
                // A non-null bitmap is handed to the stamp view inside an ActionDispatcher tagged
                // 23. unit records whether that happened.
                if (bitmap != null) {
                    AwardStampView awardStampView = (AwardStampView) owner;
                    awardStampView.stateSubject.onNext(new ActionDispatcher(awardStampView, 23, bitmap));
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // unit stays null only when the bitmap was null, so a load that reported success
                // without a bitmap posts code 1, unlike the code 0 sent on failure.
                if (unit == null) {
                    AwardStampView awardStampView2 = (AwardStampView) owner;
                    awardStampView2.stateSubject.onNext(new StampStateUpdate(awardStampView2, 1));
                }
                return;
        }
    }
}
