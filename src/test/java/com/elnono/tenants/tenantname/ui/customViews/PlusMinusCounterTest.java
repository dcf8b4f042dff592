/*
 * Clicks PlusMinusCounter's own plus and minus child views and moves its bounds. It checks the
 * count, which button is enabled, and every value handed to the listener.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.elnono.tenants.itsu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlusMinusCounterTest {

    @Test
    public void theCountStaysWithinItsBounds() {
        PlusMinusCounter counter = new PlusMinusCounter(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        List<Integer> heard = new ArrayList<>();
        // Each new count is appended to heard, so the list records change notifications in order.
        counter.setOnCountChangeListener(heard::add);
        View plus = counter.findViewById(R.id.plusButton);
        View minus = counter.findViewById(R.id.minusButton);

        // The count starts at 1 with minus disabled, so 1 sits at the lower bound.
        assertEquals(1, counter.getCount());
        assertFalse(minus.isEnabled());
        plus.performClick();
        plus.performClick();
        assertEquals(3, counter.getCount());
        assertTrue(minus.isEnabled());
        minus.performClick();
        assertEquals(2, counter.getCount());

        // a lower maximum pulls the count down and disables plus
        counter.setMaxCount(1);
        assertEquals(1, counter.getCount());
        assertFalse(plus.isEnabled());
        // a higher minimum pulls the count up
        counter.setMaxCount(10);
        counter.setMinCount(4);
        assertEquals(4, counter.getCount());
        assertFalse(minus.isEnabled());
        // The values are 2 and 3 from plus, 2 from minus, 1 from the lower maximum and 4 from the
        // higher minimum.
        assertEquals(List.of(2, 3, 2, 1, 4), heard);
    }
}
