package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import app.widgets.EditorDoneListener;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Money entry that fills from the right: the digits typed are the amount in minor units, so typing
 * 1, 2, 3, 5 shows 12.35 in the currency's format. Any edit is read back as its digits alone, then
 * shown formatted again, and the amount (in major units, a Double) goes to the money change
 * listener.
 */
public class MoneyEditText extends TextInputEditText {
    public static final int DEFAULT_KIND = 0;
    /** Runs when the user finishes input with the keyboard's done action. */
    public Function0 onDoneCallback;
    public Function1 moneyChangeListener;
    public Currency currency;
    private boolean formatting;

    public MoneyEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The keyboard shows digits; the key listener stays the plain one so the formatted text
        // (symbol and separators) is not filtered out.
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        setOnEditorActionListener(new EditorDoneListener(0, this));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    reformat(s);
                }
            }
        });
    }

    public final void setCurrency(Currency currency) {
        this.currency = currency;
        Editable text = getText();
        if (text != null && text.length() > 0) {
            reformat(text);
        }
    }

    public final void setMoneyChangeListener(Function1 listener) {
        this.moneyChangeListener = listener;
    }

    public final void setOnDoneClickCallback(Function0 callback) {
        this.onDoneCallback = callback;
    }

    /** Shows amount (in major units), rounded to the currency's minor unit. */
    public final void setMoneyAmount(double amount) {
        setText(format(BigDecimal.valueOf(amount).setScale(fractionDigits(), BigDecimal.ROUND_HALF_EVEN)));
    }

    private int fractionDigits() {
        int digits = currency != null ? currency.getDefaultFractionDigits() : 2;
        return Math.max(digits, 0);
    }

    private String format(BigDecimal amount) {
        NumberFormat format;
        if (currency != null) {
            format = NumberFormat.getCurrencyInstance();
            format.setCurrency(currency);
        } else {
            format = NumberFormat.getNumberInstance();
        }
        format.setMinimumFractionDigits(fractionDigits());
        format.setMaximumFractionDigits(fractionDigits());
        return format.format(amount);
    }

    private void reformat(Editable s) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        BigDecimal amount = digits.length() == 0
                ? BigDecimal.ZERO
                : new BigDecimal(digits.toString()).movePointLeft(fractionDigits());
        String shown = digits.length() == 0 ? "" : format(amount);
        if (!shown.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), shown);
            formatting = false;
        }
        setSelection(s.length());
        if (moneyChangeListener != null) {
            moneyChangeListener.invoke(amount.doubleValue());
        }
    }
}
