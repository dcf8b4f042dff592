package app.checkout.preorder;

import com.dorvono.peppersdk.model.users.Tip;

import app.checkout.tip.BaseCheckoutPresenter;
import app.checkout2.CheckoutTip;
import app.order.OrderDraft;
import app.view.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pre-order checkout presenter's order and payment steps; kind picks the step. 0 places the
 * order (the use case's validated draft, then the order request), 1 confirms it once it is placed, 2 and 4 report a failed order or payment, 7 turns the stored tip into the checkout's tip
 * selection, 8 and 10 show a new preparation time, 9 keeps it.
 */
public final class OrderFlowHandler implements Function1<Object, Object> {
    public final CheckoutPresenter presenter;
    public final int kind;

    public OrderFlowHandler(CheckoutPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CheckoutPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                return presenter.preOrderUseCase.validateOrder()
                        .flatMap(draft -> presenter.preOrderUseCase.createOrder((OrderDraft) draft, null, null, null));
            case 1: {
                // The placed order (paired with the Google Pay result it was paid with) is confirmed
                // in the order-created dialog, whose button closes the pre-order and opens the
                // order (ClickListener 22).
                Object order = value instanceof kotlin.Pair ? ((kotlin.Pair) value).getFirst() : value;
                presenter.withView(view -> {
                    PreOrderCheckoutNewFragment fragment = (PreOrderCheckoutNewFragment) view;
                    app.dialog.MessageDialogFragment dialog = dialogs.DialogFactory.create(app.dialog.DialogType.ORDER_CREATED, null, null);
                    dialog.setCancelable(false);
                    dialog.buttonOneListener = new app.checkout2.ClickListener(fragment, 22, order);
                    fragment.showOrQueueDialog(dialog);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 2:
            case 4:
                BaseCheckoutPresenter.handleError(presenter, (Throwable) value);
                return Unit.INSTANCE;
            case 7: {
                // The stored tip (an Optional) becomes the tip selection the checkout shows.
                Tip tip = (Tip) ((Optional) value).value;
                if (tip == null) {
                    return new Optional(null);
                }
                return new Optional(new CheckoutTip(tip.getValue(), tip.getScheme(), presenter.tipManager2.formatTip(tip)));
            }
            case 9:
                presenter.prepTime = value;
                return Unit.INSTANCE;
            default:
                // 8 and 10: the preparation time is shown in the pre-order header.
                presenter.withView(view -> {
                    ((PreOrderCheckoutNewFragment) view).renderHeader();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
        }
    }
}
