/*
 * Shows a wrap-height sheet with a text field, an optional title and body, a primary button and an
 * optional secondary button, all filled from the fragment arguments. The keyboard's done action
 * runs ViewActionRunnable with action 0, which clicks the primary button. Both routes therefore
 * reach the same DebugActionClickListener, built with the binding, this sheet, the errorText
 * argument and mode 4. Text changes are observed through a CallbackDispatcher with mode 6. The
 * secondary button only dismisses, and onStop hides the keyboard.
 */
package app.binding;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.debug.DebugActionClickListener;

import app.ui.binding.FragmentEnterFieldBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import app.binding.payment.CallbackDispatcher;

import app.json.JsonAdapter;

import app.modules.ComponentStyler;


import dialogs.DialogFactory;

import utils.ViewUtils;

import java.util.Arrays;
import regex.StringOps;

public final class EnterFieldDialog extends HiltBindingSheet<FragmentEnterFieldBinding> {
    public static final int requestCode = 0;
    /** The same marker, under the name the debug menu reads it by. */
    public static final int initialValue = 0;

    public EnterFieldListener listener;
    public JsonAdapter analyticsLogger;

    public final String dialogTag = "EnterFieldDialogFragment";

    @Override
    public final kotlin.jvm.functions.Function3 getBindingInflater() {
        return FragmentEnterFieldInflater.INSTANCE;
    }

    @Override
    public final void onStop() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogFactory.hideKeyboard(activity);
        }
        super.onStop();
    }

    @Override
    public final String getScreenName() {
        return this.dialogTag;
    }

    @Override
    public final boolean isWrapHeight() {
        return true;
    }

    @Override
    public final void initViews() {
        FragmentEnterFieldBinding fragmentEnterFieldBinding = (FragmentEnterFieldBinding) getBinding();
        getUiDecorator().styleSecondaryText(fragmentEnterFieldBinding.titleTv);
        ComponentStyler styler2 = getUiDecorator();
        TextView bodyTv = fragmentEnterFieldBinding.bodyTv;
        styler2.styleTextView(bodyTv);
        ComponentStyler styler3 = getUiDecorator();
        PepperButton dialogButton1 = fragmentEnterFieldBinding.dialogButton1;
        styler3.stylePrimaryButton(dialogButton1);
        ComponentStyler styler4 = getUiDecorator();
        PepperButton dialogButton2 = fragmentEnterFieldBinding.dialogButton2;
        styler4.styleSecondaryButton(dialogButton2);
        ComponentStyler styler5 = getUiDecorator();
        TextInputLayout inputTil = fragmentEnterFieldBinding.inputTil;
        styler5.styleTextInput(inputTil);
        Bundle arguments = getArguments();
        // The key here is errorText, while the bottom sheet reads error_text. The value is handed
        // to the primary button's listener.
        String string = arguments != null ? arguments.getString("errorText") : null;
        TextView titleTv2 = fragmentEnterFieldBinding.titleTv;
        Bundle arguments2 = getArguments();
        boolean z = true;
        // Title and body are shown only when their keys are present, whatever their values are.
        ViewUtils.setVisible(titleTv2, arguments2 != null && arguments2.containsKey("title"));
        Bundle arguments3 = getArguments();
        titleTv2.setText(arguments3 != null ? arguments3.getString("title") : null);
        Bundle arguments4 = getArguments();
        ViewUtils.setVisible(bodyTv, arguments4 != null && arguments4.containsKey("body"));
        Bundle arguments5 = getArguments();
        bodyTv.setText(arguments5 != null ? arguments5.getString("body") : null);
        Bundle arguments6 = getArguments();
        inputTil.setHint(arguments6 != null ? arguments6.getString("inputHint") : null);
        Bundle arguments7 = getArguments();
        PepperEditText inputEt = fragmentEnterFieldBinding.inputEt;
        inputEt.setText(arguments7 != null ? arguments7.getString("inputText") : null);
        // setAutofillHints exists only from API 26, so older devices skip the hints.
        if (Build.VERSION.SDK_INT >= 26) {
            Bundle arguments8 = getArguments();
            String[] stringArray = arguments8 != null ? arguments8.getStringArray("inputAutofillHints") : null;
            // z starts true, meaning no hints, and turns false only for a non-empty array. A null
            // or empty array leaves the field's hints untouched.
            if (stringArray != null && stringArray.length != 0) {
                z = false;
            }
            if (!z) {
                // The array is copied and passed as varargs.
                inputEt.setAutofillHints(Arrays.copyOf(stringArray, stringArray.length));
            }
        }
        ViewUtils.setOnDoneAction(inputEt, new ViewActionRunnable(0, fragmentEnterFieldBinding));
        Bundle arguments9 = getArguments();
        dialogButton1.setText(arguments9 != null ? arguments9.getString("button1Text") : null);
        Bundle arguments10 = getArguments();
        dialogButton2.setText(arguments10 != null ? arguments10.getString("button2Text") : null);
        CharSequence text = dialogButton2.getText();
        // Hides the secondary button when its text is null or blank, for example when no
        // button2Text argument was given.
        ViewUtils.setVisible(dialogButton2, !(text == null || StringOps.isBlank(text)));
        inputEt.requestFocus();
        ViewUtils.observeText(inputEt, new CallbackDispatcher(6, fragmentEnterFieldBinding));
        dialogButton1.setOnClickListener(new DebugActionClickListener(fragmentEnterFieldBinding, this, string, 4));
        // The secondary button closes the sheet without calling any listener.
        dialogButton2.setOnClickListener(v -> dismiss());
    }
}
