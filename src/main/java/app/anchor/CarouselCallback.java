package app.anchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of the anchor screen's nearby-venue stream: kind 0 takes each venue list, whose steps
 * have already run; any other kind takes the stream's error and prints it.
 */
public final class CarouselCallback implements Function1<Object, Unit> {
    public final AnchorFragment fragment;
    public final int kind;

    public CarouselCallback(AnchorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (kind != 0) {
            ((Throwable) value).printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
