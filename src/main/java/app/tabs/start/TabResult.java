/*
 * Immutable pair of an int index and an Object value, typed as w0_2.
 */
package app.tabs.start;

import androidx.fragment.app.w0_2;

public final class TabResult implements w0_2 {
    public final int index;
    public final Object value;

    public TabResult(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
