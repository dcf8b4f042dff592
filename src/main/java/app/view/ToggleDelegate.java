/*
 * Read-only property delegate that returns its starting value on the first read and the flipped
 * value on every later read; starting from true, successive reads give true, false, false.
 */
package app.view;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;
import runtime.Helpers;

public final class ToggleDelegate implements ReadOnlyProperty {
    public boolean flipped;
    public final Object lock = new Object();
    public boolean value;

    public ToggleDelegate(boolean z) {
        this.value = z;
    }

    public final Boolean takeValue(KProperty property) {
        Helpers.checkNotNullParameter(property, "property");
        boolean z;
        // The lock makes the read and the one-time flip a single step, so among concurrent first
        // reads exactly one sees the starting value.
        synchronized (this.lock) {
            z = this.value;
            if (!this.flipped) {
                this.value = !this.value;
                this.flipped = true;
            }
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        return takeValue(property);
    }
}
