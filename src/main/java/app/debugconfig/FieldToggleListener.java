/*
 * Click handler for a boolean row; it flips the row's value and asks the adapter to redraw that
 * row.
 */
package app.debugconfig;

import android.view.View;

public final class FieldToggleListener implements View.OnClickListener {
    public final DebugConfigAdapter adapter;
    public final FieldData data;
    /**
     * Holds the state seen when the listener was created; it is not read again at click time.
     */
    public final boolean enabled;
    public final int position;

    public FieldToggleListener(FieldData fieldData, boolean z, DebugConfigAdapter debugConfigAdapter, int i) {
        this.data = fieldData;
        this.enabled = z;
        this.adapter = debugConfigAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FieldData fieldData = this.data;
        boolean z = this.enabled;
        DebugConfigAdapter debugConfigAdapter = this.adapter;
        int i = this.position;
        RuntimeChecks.checkNotNullParameter(debugConfigAdapter, "this$0");
        // Example: a listener created with enabled true stores Boolean.FALSE into the shared
        // FieldData on each click, whatever the switch itself shows.
        fieldData.value = Boolean.valueOf(!z);
        debugConfigAdapter.notifyItemChanged(i);
    }
}
