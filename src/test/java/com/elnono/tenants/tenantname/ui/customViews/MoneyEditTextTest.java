/*
 * Types into MoneyEditText with setText, as a keyboard would. Before each test the JVM default
 * locale is set to UK and the currency to GBP. Every amount the listener reports is recorded in
 * the amounts list. The tests check both the formatted text and the order of the reported amounts.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.elnono.tenants.itsu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoneyEditTextTest {
    private MoneyEditText field;
    private final List<Double> amounts = new ArrayList<>();

    @Before
    public void setUp() {
        // The UK locale gives the "£" symbol, the "," grouping and the "." decimal point the
        // expectations use. This default is JVM-wide and is not restored afterwards.
        Locale.setDefault(Locale.UK);
        field = new MoneyEditText(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        field.setCurrency(Currency.getInstance("GBP"));
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        field.setMoneyChangeListener(amount -> {
            amounts.add((Double) amount);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void typedDigitsFillFromTheRightInMinorUnits() {
        // Digits are read as minor units: 1235 pence is £12.35.
        field.setText("1235");
        assertEquals("£12.35", field.getText().toString());
        // a deleted last character drops a digit: 12.3 is read back as 1.23
        field.setText("£12.3");
        assertEquals("£1.23", field.getText().toString());
        // Leading zeros fall away: "0005" is 5 pence, shown as £0.05.
        field.setText("0005");
        assertEquals("£0.05", field.getText().toString());
        // Each setText reports exactly one amount, in order.
        assertEquals(List.of(12.35, 1.23, 0.05), amounts);
        // Empty text stays empty instead of showing £0.00, yet it still reports 0.0.
        field.setText("");
        assertEquals("", field.getText().toString());
        assertEquals(0.0, amounts.get(amounts.size() - 1), 0.0);
    }

    @Test
    public void amountsAreShownAtTheCurrencysMinorUnit() {
        field.setMoneyAmount(3.5);
        assertEquals("£3.50", field.getText().toString());
        field.setMoneyAmount(1234.567);
        // The amount is rounded to two places and grouped: 1234.567 becomes £1,234.57.
        assertEquals("£1,234.57", field.getText().toString());
        // a currency without minor units counts typed digits as whole units
        field.setCurrency(Currency.getInstance("JPY"));
        // JPY has no fraction digits, so "1235" is 1235 whole units rather than 12.35.
        field.setText("1235");
        assertEquals(1235.0, amounts.get(amounts.size() - 1), 0.0);
    }
}
