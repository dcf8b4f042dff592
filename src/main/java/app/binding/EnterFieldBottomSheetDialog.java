/*
 * Shows a bottom sheet with one text field, filled entirely from the fragment arguments: title,
 * hint, starting text, button label, multi-line mode and error text. On resume it posts a
 * ViewActionRunnable with action 1, which focuses the field and opens the keyboard. On stop it
 * hides the keyboard. Tapping confirm goes to a CategoryClickListener built with this sheet, mode
 * 3 and the error text, and the keyboard's done action reaches it by clicking confirm. Cancel and
 * dismiss share the dismissHandled flag, so the dismissal analytics event is logged at most once
 * per instance.
 */
package app.binding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.widget.TextViewKt;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.FragmentEnterFieldSheetBinding;

import categories.CategoryClickListener;

import app.checkin.Analytics;

import app.checkout2.CheckoutOrderNote;

import utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import app.modules.ComponentStyler;

import pairs.PairFactory;

import app.checkout.preorder.PresenterFactory;

import dialogs.DialogFactory;

import kotlin.Pair;
import callbacks.Callback;

public final class EnterFieldBottomSheetDialog extends HiltFragmentWithBinding<FragmentEnterFieldSheetBinding> {
    public static final int requestCode = 0;

    /**
     * Set by whichever of onCancel or onDismiss runs first. A cancelled dialog is normally
     * dismissed as well, so without this flag the dismissal event would be logged twice.
     */
    public boolean dismissHandled;
    /**
     * When non-null this must be a PresenterFactory, because onCancel and onDismiss cast it to
     * one. A null listener skips the event but still sets dismissHandled.
     */
    public Callback listener;

    public final String dialogTag = "EnterFieldBottomSheetDialogFragment";

    @Override
    public final kotlin.jvm.functions.Function3 getInflater() {
        return FragmentEnterFieldSheetInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 keeps the normal dialog frame, so only the bottom sheet theme is applied.
        setStyle(0, R.style.BottomSheetDialogStyle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PepperEditText pepperEditText = ((FragmentEnterFieldSheetBinding) getBinding()).inputEt;
        // Posting delays the focus and keyboard request until the field has been attached and laid
        // out, instead of making it in the middle of onResume.
        pepperEditText.post(new ViewActionRunnable(1, this));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (!this.dismissHandled) {
            Callback hiltViewBindingFragment = this.listener;
            if (hiltViewBindingFragment != null) {
                PresenterFactory presenterFactory = (PresenterFactory) hiltViewBindingFragment;
                // The 0 case and the default case log the same event, so every mode gives the same
                // result.
                switch (presenterFactory.mode) {
                    case 0:
                    default:
                        Pair[] pair2Arr = new Pair[1];
                        CheckoutOrderNote dependencies = presenterFactory.dependencies;
                        String title = dependencies.title;
                        // The event's only parameter is built from the order note's title.
                        pair2Arr[0] = PairFactory.checkedPair(title, "title", "item_id", title);
                        Analytics.logEvent("Preorder_Order_Note_Dismissed", pair2Arr);
                        break;
                }
            }
            // Set even when there is no listener, so a dismiss that follows this cancel does
            // nothing.
            this.dismissHandled = true;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!this.dismissHandled) {
            Callback hiltViewBindingFragment = this.listener;
            if (hiltViewBindingFragment != null) {
                PresenterFactory presenterFactory = (PresenterFactory) hiltViewBindingFragment;
                switch (presenterFactory.mode) {
                    case 0:
                    default:
                        Pair[] pair2Arr = new Pair[1];
                        CheckoutOrderNote dependencies = presenterFactory.dependencies;
                        String title = dependencies.title;
                        pair2Arr[0] = PairFactory.checkedPair(title, "title", "item_id", title);
                        Analytics.logEvent("Preorder_Order_Note_Dismissed", pair2Arr);
                        break;
                }
            }
            this.dismissHandled = true;
        }
    }

    @Override
    public final void onStop() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // getActivity is null once the fragment is detached, and then the keyboard is left
            // alone.
            DialogFactory.hideKeyboard(activity);
        }
        super.onStop();
    }

    @Override
    public final String getScreenName() {
        return this.dialogTag;
    }

    @Override
    public final void initViews() {
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("error_text") : null;
        FragmentEnterFieldSheetBinding fragmentEnterFieldSheetBinding = (FragmentEnterFieldSheetBinding) getBinding();
        getUiDecorator().styleSecondaryText(fragmentEnterFieldSheetBinding.titleTv);
        ComponentStyler styler2 = getUiDecorator();
        PepperButton confirmBtn = fragmentEnterFieldSheetBinding.confirmBtn;
        styler2.stylePrimaryButton(confirmBtn);
        ComponentStyler styler3 = getUiDecorator();
        TextInputLayout inputTil = fragmentEnterFieldSheetBinding.inputTil;
        styler3.styleTextInput(inputTil);
        ComponentStyler styler4 = getUiDecorator();
        PepperEditText inputEt = fragmentEnterFieldSheetBinding.inputEt;
        styler4.styleEditText(inputEt);
        TextView titleTv2 = fragmentEnterFieldSheetBinding.titleTv;
        Bundle arguments2 = getArguments();
        int i = 1;
        // Visibility depends on whether the key is present, not on its value, so a title argument
        // set to null still shows an empty title view.
        ViewUtils.setVisible(titleTv2, arguments2 != null && arguments2.containsKey("title"));
        Bundle arguments3 = getArguments();
        titleTv2.setText(arguments3 != null ? arguments3.getString("title") : null);
        Bundle arguments4 = getArguments();
        inputTil.setHint(arguments4 != null ? arguments4.getString("hint") : null);
        Bundle arguments5 = getArguments();
        inputEt.setText(arguments5 != null ? arguments5.getString("text") : null);
        // Pressing done on the keyboard clicks confirm, so both routes reach the same click
        // handler.
        ViewUtils.setOnDoneAction(inputEt, () -> { fragmentEnterFieldSheetBinding.confirmBtn.performClick(); });
        Bundle arguments6 = getArguments();
        confirmBtn.setText(arguments6 != null ? arguments6.getString("buttonText") : null);
        Bundle arguments7 = getArguments();
        // i starts at 1 and drops to 0 unless the multiline flag is true. Missing arguments or a
        // missing flag leave the field single-line.
        if (!(arguments7 != null && arguments7.getBoolean("multiline"))) {
            i = 0;
        }
        if (i != 0) {
            // Multi-line mode lifts the single-line limit, shows up to 10 lines and sets an input
            // type to match.
            inputEt.setSingleLine(false);
            inputEt.setMaxLines(10);
            inputEt.setInputType(147457);
        }
        // Typing clears an error shown for an empty entry.
        TextViewKt.doAfterTextChanged(((FragmentEnterFieldSheetBinding) getBinding()).inputEt, editable -> { ((FragmentEnterFieldSheetBinding) getBinding()).inputTil.setError(null); return kotlin.Unit.INSTANCE; });
        ((FragmentEnterFieldSheetBinding) getBinding()).confirmBtn.setOnClickListener(new CategoryClickListener(this, 3, string));
        FragmentEnterFieldSheetBinding fragmentEnterFieldSheetBinding2 = (FragmentEnterFieldSheetBinding) getBinding();
        CharSequence text = ((FragmentEnterFieldSheetBinding) getBinding()).inputEt.getText();
        // Places the cursor after any prefilled text; a null text gives position 0.
        fragmentEnterFieldSheetBinding2.inputEt.setSelection(text != null ? text.length() : 0);
    }
}
