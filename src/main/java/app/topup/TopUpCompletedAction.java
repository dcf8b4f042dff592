package app.topup;

import com.elnono.tenants.itsu.R;

import app.checkout.CurrencyFormat;
import app.paymentmethod.PaymentMethodFragment;
import app.paymentmethod.PaymentMethodViewModel;
import app.util.MiscUtils;
import kotlin.Unit;

/**
 * Runs when a top-up the user asked for on the payment method screen has gone through: the screen
 * tells the user by how much the balance went up (the amount the top-up was made for, in the
 * tenant's currency).
 */
public final class TopUpCompletedAction implements io.reactivex.functions.Action {
    public final int amount;
    public final PaymentMethodViewModel viewModel;

    public TopUpCompletedAction(int amount, PaymentMethodViewModel viewModel) {
        this.amount = amount;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        String text = viewModel.resourceManager.getString(R.string.dialog_top_up_success_text,
                MiscUtils.amountField(CurrencyFormat.format(viewModel.configDataManager, amount)));
        viewModel.runWhenAttached(view -> {
            PaymentMethodFragment fragment = (PaymentMethodFragment) view;
            fragment.getNavigator().showAlert(fragment.getString(R.string.payment_method_screen_title), text);
            return Unit.INSTANCE;
        });
    }
}
