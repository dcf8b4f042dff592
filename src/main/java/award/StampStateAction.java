package award;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

/**
 * The image of a stamp that has no image of its own: kind 3 a collected stamp, which gets the
 * stamp's filled default drawable; kind 2 a stamp not collected yet, which gets the outline ring.
 */
public final class StampStateAction implements Function0<Drawable> {
    public final AwardStampView stamp;
    public final int kind;

    public StampStateAction(AwardStampView stamp, int kind) {
        this.stamp = stamp;
        this.kind = kind;
    }

    @Override
    public Drawable invoke() {
        return kind == 3
                ? AwardStampView.access$getDefaultStampDrawable(stamp)
                : AwardStampView.access$getStampPlaceholderDrawable(stamp);
    }
}
