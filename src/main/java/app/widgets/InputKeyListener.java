/*
 * Key listener for two kinds of text field chosen by type. Type 0 gives a MoneyEditText digit-only
 * entry that always appends or removes at the end. On each handled key it rebuilds the text from
 * the digits already present, so any other characters in the shown text are dropped before the new
 * value is set. Any other type only records on a StripeEditText whether the key is a delete press,
 * and leaves normal key handling alone.
 */
package app.widgets;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText;
import com.stripe.android.view.StripeEditText;


import utils.ViewUtils;
import kotlin.jvm.functions.Function0;
import checks.RuntimeChecks;
import regex.StringSlices;

public final class InputKeyListener implements View.OnKeyListener {
    public final TextInputEditText target;


    public InputKeyListener(TextInputEditText target, int type) {
        this.type = type;
        this.target = target;
    }

    public final int type;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int type = this.type;
        TextInputEditText op = this.target;
        switch (type) {
            case 0: {
                MoneyEditText text = (MoneyEditText) op;
                int i = MoneyEditText.DEFAULT_KIND;
                // Throws if the listener was built for type 0 without a target.
                RuntimeChecks.checkParameterNotNull(text, "this$0");
                boolean handled = false;
                // Only key-down events are considered; key-up and null events return false so they
                // pass to default handling.
                if (event != null && event.getAction() == 0) {
                    // key codes 7..16 are the digit keys 0..9
                    boolean isDigitKey;
                    // The first switch only decides whether the key is a digit; the second one
                    // below maps its code to a value.
                    switch (event.getKeyCode()) {
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                            isDigitKey = true;
                            break;
                        default:
                            isDigitKey = false;
                            break;
                    }
                    if (isDigitKey) {
                        int digit;
                        // Code 7 falls through to the default and gives 0, while codes 8 to 16
                        // give 1 to 9 in order.
                        switch (event.getKeyCode()) {
                            case 8:
                                digit = 1;
                                break;
                            case 9:
                                digit = 2;
                                break;
                            case 10:
                                digit = 3;
                                break;
                            case 11:
                                digit = 4;
                                break;
                            case 12:
                                digit = 5;
                                break;
                            case 13:
                                digit = 6;
                                break;
                            case 14:
                                digit = 7;
                                break;
                            case 15:
                                digit = 8;
                                break;
                            case 16:
                                digit = 9;
                                break;
                            default:
                                digit = 0;
                                break;
                        }
                        // Example: shown text "1,23" with the 5 key (code 12) keeps digits "123"
                        // and sets "1235".
                        String current = String.valueOf(text.getText());
                        StringBuilder stringBuilder = new StringBuilder();
                        int length = current.length();
                        // Character.isDigit keeps every Unicode decimal digit, not just ASCII 0 to
                        // 9, and drops everything else.
                        for (int index = 0; index < length; index++) {
                            char charAt = current.charAt(index);
                            if (Character.isDigit(charAt)) {
                                stringBuilder.append(charAt);
                            }
                        }
                        String digits = stringBuilder.toString();
                        RuntimeChecks.checkExpressionNotNull(digits, "toString(...)");
                        // Concatenating the int appends its decimal character, so the new digit
                        // always goes at the end whatever the cursor position.
                        text.setText(digits + digit);
                    } else if (event.getKeyCode() == 67) {
                        // delete key: drop the last digit
                        String current = String.valueOf(text.getText());
                        StringBuilder stringBuilder2 = new StringBuilder();
                        int length = current.length();
                        for (int index = 0; index < length; index++) {
                            char charAt = current.charAt(index);
                            if (Character.isDigit(charAt)) {
                                stringBuilder2.append(charAt);
                            }
                        }
                        String digits = stringBuilder2.toString();
                        RuntimeChecks.checkExpressionNotNull(digits, "toString(...)");
                        int count = 0;
                        // Example: "1235" keeps 3 characters and becomes "123"; a single digit "7"
                        // keeps 0 and becomes empty; empty text stays empty.
                        if (digits.length() > 1) {
                            count = digits.length() - 1;
                        }
                        // The text is rebuilt even when there is nothing to delete, so any
                        // non-digit characters are removed anyway.
                        text.setText(StringSlices.take(count, digits));
                    } else {
                        // enter or numpad enter
                        if (event.getKeyCode() != 66 && event.getKeyCode() != 160) {
                            // Keys other than digits, delete and enter are not consumed, so
                            // letters and other keys reach the field's default handling.
                            return false;
                        }
                        Function0 onDoneCallback = text.onDoneCallback;
                        if (onDoneCallback != null) {
                            // The done callback is optional; focus is dropped and the keyboard
                            // hidden either way.
                            onDoneCallback.invoke();
                        }
                        text.clearFocus();
                        ViewUtils.hideKeyboard(text);
                    }
                    // Digit, delete and enter keys are consumed so the editor does not insert or
                    // delete a second character for the same press.
                    handled = true;
                }
                return handled;
            }
            default:
                StripeEditText stripeEt = (StripeEditText) op;
                // Records true only for a delete key-down; it returns false so the field still
                // performs the deletion itself.
                stripeEt.setLastKeyDelete$payments_core_release(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN);
                return false;
        }
    }
}
