/*
 * Text input layout that, when built from XML, reads two attributes of its own styleable and sets
 * either one as the hint, preferring a string resource over inline text.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import com.elnono.tenants.itsu.R;
import kotlin.jvm.internal.Intrinsics;

public final class PepperTextInputLayout extends TextInputLayout {
    public boolean hintApplied;

    public PepperTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        if (!this.hintApplied) {
            this.hintApplied = true;
            if (attributeSet != null) {
                TypedArray result = context.obtainStyledAttributes(attributeSet, R.styleable.PepperTextInputLayout, 0, 0);
                if (result != null) {
                    // Index 0 is applied first and index 1 second, so when both are present index
                    // 1 overwrites the hint. For each index a resource id wins over raw text, and
                    // -1 marks that no resource was given.
                    int resourceId = result.getResourceId(0, -1);
                    if (resourceId != -1) {
                        this.setHint((CharSequence)context.getString(resourceId));
                    } else if (result.hasValue(0)) {
                        this.setHint(result.getText(0));
                    }
                    resourceId = result.getResourceId(1, -1);
                    if (resourceId != -1) {
                        this.setHint((CharSequence)context.getString(resourceId));
                    } else if (result.hasValue(1)) {
                        this.setHint(result.getText(1));
                    }
                    // The typed array goes back to the pool only after both indices have been
                    // read.
                    result.recycle();
                }
            }
        }
    }
}
