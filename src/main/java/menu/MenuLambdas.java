package menu;

import app.basket.PreorderFragment;
import app.checkin.Logger2;
import app.dialog.DialogType;
import app.order.PostponedRecommendation;
import dialogs.DialogFactory;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The menu presenter's small steps, one per constant: an error logged, the postponed
 * recommendations kept (type 2, the ones shown once the product is in the basket), the menu's
 * categories once there are any, and the order-type notice shown when no way of ordering is
 * chosen yet.
 */
public final class MenuLambdas implements Function1<Object, Object> {
    public static final MenuLambdas LOG_ERROR = new MenuLambdas(0);
    public static final MenuLambdas STATE_FILTER = new MenuLambdas(1);
    public static final MenuLambdas RECOMMENDATION_FILTER = new MenuLambdas(2);
    public static final MenuLambdas SELECT_ORDER_MODE = new MenuLambdas(3);

    public final int kind;

    public MenuLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                Logger2.logThrowable((Throwable) value);
                return Unit.INSTANCE;
            case 1:
                return ((PostponedRecommendation) value).recommendation.getType() == 2;
            case 2:
                return !((Collection) value).isEmpty();
            default:
                ((PreorderFragment) value).showDialog(DialogFactory.create(DialogType.ORDER_TYPE_NOTICE, null, null));
                return Unit.INSTANCE;
        }
    }
}
