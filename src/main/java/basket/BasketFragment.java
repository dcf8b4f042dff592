package basket;

import app.fenrotec.UiActionHandler;
import kotlin.jvm.functions.Function1;

/**
 * The first commit's name for three steps of the referral claim that {@link UiActionHandler}
 * runs (kinds 9, 10 and 11: the code entered, the code redeemed, the failure logged); each call
 * hands on to it.
 */
public final class BasketFragment implements Function1<Object, Object> {
    public static final BasketFragment relatedProduct = new BasketFragment(new UiActionHandler(9));
    public static final BasketFragment lookupValidator = new BasketFragment(new UiActionHandler(10));
    public static final BasketFragment lookupMapper = new BasketFragment(new UiActionHandler(11));

    public final UiActionHandler handler;

    public BasketFragment(UiActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object value) {
        return handler.invoke(value);
    }
}
