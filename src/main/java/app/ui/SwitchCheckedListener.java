package app.ui;

import android.widget.CompoundButton;

import app.paymentmethod.PaymentMethodFragment;
import app.paymentmethod.PaymentMethodViewModel;

/**
 * A switch's checked-change listener; kind says which switch, owner is the screen it belongs to.
 * Kind 1: the sign-up screen's opt-in switch sets the view model's opt-in flag.
 * Kind 3: the payment method screen's auto top-up switch turns auto top-up on or off.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public SwitchCheckedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 1) {
            ((settingssync.SignUpViewModel) ((settingssync.SignUpFragment) owner).getPresenter()).flagFlow.setValue(isChecked);
            return;
        }
        ((PaymentMethodViewModel) ((PaymentMethodFragment) owner).getPresenter()).toggleAutoTopUp(isChecked);
    }
}
