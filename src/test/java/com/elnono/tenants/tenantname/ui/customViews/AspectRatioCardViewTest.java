/*
 * Measures the custom views under Robolectric, using AttributeSets built in code and a context
 * themed with AppTheme. AspectRatioCardView is checked for sizing one side from the other, and for
 * falling back to the parent's specs when the ratio is off. MaxHeightFrameLayout is checked for
 * capping its height. PepperTextView and PepperButton are checked for taking their text from the
 * textRes attribute.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View.MeasureSpec;

import com.elnono.tenants.itsu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AspectRatioCardViewTest {
    /**
     * Wrapping the application context in AppTheme means theme attributes the views resolve come
     * from the app's theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * An EXACTLY spec fixes that side at the given size unless the view measures it otherwise.
     */
    private static final int EXACTLY_300 = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
    private static final int EXACTLY_200 = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);

    @Test
    public void theDominantSideSetsTheOtherByTheRatio() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspectRatio, "0.5")
                .addAttribute(R.attr.aspectRatioEnabled, "true")
                .build();
        AspectRatioCardView card = new AspectRatioCardView(context, attrs);
        // The width leads here: 300 × 0.5 gives a height of 150.
        card.measure(EXACTLY_300, EXACTLY_300);
        assertEquals(300, card.getMeasuredWidth());
        assertEquals(150, card.getMeasuredHeight());

        card.setAspectRatio(1.5f);
        // Dominant measurement 1 is accepted, while 2 throws (see below). With the height at 200
        // and a ratio of 1.5, the width comes out as 200 × 1.5 = 300.
        card.setDominantMeasurement(1);
        card.measure(EXACTLY_300, EXACTLY_200);
        assertEquals(300, card.getMeasuredWidth());
        assertEquals(200, card.getMeasuredHeight());

        // without the ratio the parent's specs stand
        card.setAspectRatioEnabled(false);
        // With the ratio off, both exact specs of 300 are kept.
        card.measure(EXACTLY_300, EXACTLY_300);
        assertEquals(300, card.getMeasuredHeight());
        // Only the values the view accepts are allowed; 2 is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> card.setDominantMeasurement(2));
    }

    @Test
    public void maxHeightCapsTheMeasuredHeight() {
        // "120px" is read as 120 pixels for the cap.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "120px").build();
        MaxHeightFrameLayout frame = new MaxHeightFrameLayout(context, attrs);
        // The minimum height of 500 and the exact spec of 300 both exceed the cap, and 120 still
        // wins.
        frame.setMinimumHeight(500);
        frame.measure(EXACTLY_300, EXACTLY_300);
        assertEquals(120, frame.getMeasuredHeight());
    }

    @Test
    public void textFromTheTextResAttribute() {
        // The reference is resolved through the resources, so both views show the string "Pay".
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.textRes, "@string/views_checkout_pay").build();
        assertEquals("Pay", new PepperTextView(context, attrs).getText().toString());
        assertEquals("Pay", new PepperButton(context, attrs).getText().toString());
    }
}
