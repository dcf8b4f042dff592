/*
 * Flow collector that pushes sign-up state into SignUpFragment's views, with the index choosing
 * the target. emit unboxes a Boolean and forwards it to applyState for every index except 3. Index
 * 3 instead receives a nullable Date and writes it into the date input. applyState enables the
 * submit button, toggles the date or referral card, or, for indices 4 and above, shows an error
 * dialog on false. Neither method suspends.
 */
package settingssync;

import android.view.View;

import appcompat.DialogCallback;

import binding.FragmentSignUpBinding;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;

import dialogs.DialogFactory;

import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Date;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import checks.RuntimeChecks;
import utils.ViewUtils;

public final class SignUpStateCollector implements FlowCollector {
    public final int index;
    public final SignUpFragment fragment;

    public SignUpStateCollector(SignUpFragment signUpFragment, int index) {
        this.index = index;
        this.fragment = signUpFragment;
    }

    /**
     * The continuation is unused and Unit is always returned, so callers never see a suspension.
     */
    public final Object applyState(boolean enabled, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        SignUpFragment signUpFragment = this.fragment;
        switch (index) {
            case 0:
                SignUpFragment.binding(signUpFragment).submitButton.setEnabled(enabled);
                View view = ((FragmentSignUpBinding) signUpFragment.requireBinding()).submitHelper;
                RuntimeChecks.checkNotNullExpressionValue(view, "submitHelper");
                // The helper view shows exactly while submit is disabled: false disables the
                // button and shows submitHelper, and true reverses both.
                ViewUtils.setVisible(view, !enabled);
                return unit;
            case 1:
                MaterialCardView materialCardView = SignUpFragment.binding(signUpFragment).datePickerContainer;
                RuntimeChecks.checkNotNullExpressionValue(materialCardView, "datePickerContainer");
                ViewUtils.setVisible(materialCardView, enabled);
                return unit;
            case 2:
                MaterialCardView materialCardView2 = SignUpFragment.binding(signUpFragment).referralContainer;
                RuntimeChecks.checkNotNullExpressionValue(materialCardView2, "referralContainer");
                ViewUtils.setVisible(materialCardView2, enabled);
                return unit;
            default:
                // A true value does nothing. Each false emission creates a new dialog and shows or
                // queues it.
                if (!enabled) {
                    ArrayList dialogs = MessageDialogFragment.instances;
                    MessageDialogFragment dialog = DialogFactory.create(DialogType.GENERIC, null, null);
                    int requestCode = SignUpFragment.REQUEST_CODE;
                    signUpFragment.showOrQueueDialog(dialog);
                    dialog.buttonOneListener = new DialogCallback(4, signUpFragment);
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // A null value here throws NullPointerException on unboxing; only the date index
                // accepts null.
                applyState(((Boolean) value).booleanValue(), continuation);
                return unit;
            case 1:
                applyState(((Boolean) value).booleanValue(), continuation);
                return unit;
            case 2:
                applyState(((Boolean) value).booleanValue(), continuation);
                return unit;
            case 3:
                Date date = (Date) value;
                SignUpFragment signUpFragment = this.fragment;
                PepperEditText pepperEditText = (PepperEditText) SignUpFragment.binding(signUpFragment).datePicker.inputView;
                // A null date clears the field; otherwise the field shows a long-form date built
                // with the resource manager.
                pepperEditText.setText(date != null ? AppUtils.formatLongDate(signUpFragment.getResourceManager(), date, false) : null);
                return unit;
            default:
                applyState(((Boolean) value).booleanValue(), continuation);
                return unit;
        }
    }
}
