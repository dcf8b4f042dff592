package preorder2;

import app.checkin.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The menu presenter's error callbacks: a failed menu stream or recent-order step is logged. */
public final class CarouselCallback implements Function1<Object, Object> {
    /** The menu list's stream failed. */
    public static final CarouselCallback ON_ERROR = new CarouselCallback(0);
    /** A recent order's confirmation failed. */
    public static final CarouselCallback ON_ERROR_RENDER = new CarouselCallback(1);

    public final int kind;

    public CarouselCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        Logger2.logThrowable((Throwable) error);
        return Unit.INSTANCE;
    }
}
