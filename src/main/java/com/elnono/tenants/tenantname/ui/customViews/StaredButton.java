/*
 * Checkable button that swaps between checkedText with a star icon and uncheckedText with no icon
 * each time its checked state changes.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;

import com.elnono.tenants.itsu.R;
import kotlin.jvm.internal.Intrinsics;

public final class StaredButton extends PepperButton {
    public String checkedText;
    public String uncheckedText;

    public StaredButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setCheckable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        // Text and icon are reapplied only on a real change. checkedText and uncheckedText stay
        // null unless assigned.
        if (this.isChecked() != checked) {
            super.setChecked(checked);
            if (checked) {
                this.setText((CharSequence)this.checkedText);
                this.setIconResource(R.drawable.ic_star);
            } else {
                this.setText((CharSequence)this.uncheckedText);
                this.setIcon(null);
            }
        }
    }

    public final void setStar(boolean star) {
        this.setChecked(star);
    }
}
