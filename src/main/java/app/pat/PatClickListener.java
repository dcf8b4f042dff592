/*
 * Routes a click on the pay-at-table start-order dialog by the kind given at construction: kind 0
 * submits the order, and every other kind closes the dialog.
 */
package app.pat;

import android.view.View;

import app.util.MiscUtils;

public final class PatClickListener implements View.OnClickListener {
    public final int kind;
    public final StartOrderInputDialog owner;
    public PatClickListener(StartOrderInputDialog owner1, int kind1) {
        final int kind = kind1;
        this.kind = kind;
        final StartOrderInputDialog owner = owner1;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        // Only 0 is tested; any other value, negative numbers included, falls to the dismiss
        // branch.
        switch (kind) {
            case 0: {
                final StartOrderInputDialog owner = this.owner;
                final StartOrderInputDialog.Companion companion = StartOrderInputDialog.Companion;
                owner.submitOrder();
                return;
            }
            default: {
                final StartOrderInputDialog owner = this.owner;
                final StartOrderInputDialog.Companion companion = StartOrderInputDialog.Companion;
                // dismissAllowingStateLoss lets the dialog close even after its state has been
                // saved.
                owner.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
