package award;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

/**
 * The image of a collected stamp whose own image could not be had: kind 0 when loading it failed,
 * kind 1 when it loaded empty. Both give the stamp's filled default drawable.
 */
public final class StampStateUpdate implements Function0<Drawable> {
    public final AwardStampView stamp;
    public final int kind;

    public StampStateUpdate(AwardStampView stamp, int kind) {
        this.stamp = stamp;
        this.kind = kind;
    }

    @Override
    public Drawable invoke() {
        return AwardStampView.access$getDefaultStampDrawable(stamp);
    }
}
