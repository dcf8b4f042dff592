/*
 * Checks that ToggleDelegate returns its start value on the first read and the opposite on every
 * read after that.
 */
package app.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public class ToggleDelegateTest {

    @Test
    public void givesTheStartValueOnceThenItsOpposite() {
        // A hand-built Kotlin property reference, since getValue needs one when called from Java.
        KProperty property = new PropertyReference0Impl(ToggleDelegateTest.class, "firstEntry", "getFirstEntry()Z", 0);
        ToggleDelegate firstEntry = new ToggleDelegate(true);
        assertEquals(true, firstEntry.getValue(this, property));
        assertEquals(false, firstEntry.getValue(this, property));
        assertEquals(false, firstEntry.getValue(this, property));
    }
}
