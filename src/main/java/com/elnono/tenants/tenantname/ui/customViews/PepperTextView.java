/*
 * Text view that, when inflated from XML, sets its text from one of two attributes of its own
 * styleable. The one-argument constructor used from code applies neither.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elnono.tenants.itsu.R;
import kotlin.jvm.internal.Intrinsics;

public class PepperTextView extends AppCompatTextView {
    public boolean attributesApplied;

    public PepperTextView(Context context) {
        super(context, (AttributeSet)null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PepperTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The XML constructor rejects a null attribute set, unlike the one-argument constructor,
        // which passes null to the superclass.
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        if (!attributesApplied) {
            this.attributesApplied = true;
            TypedArray result = context.obtainStyledAttributes(attributeSet, R.styleable.PepperTextView);
            if (result != null) {
                // Index 1 is read before index 0, so when both are set the text from index 0 is
                // the one kept. For each index a string resource id is preferred over inline text.
                int resourceId = result.getResourceId(1, -1);
                if (resourceId != -1) {
                    this.setText(context.getString(resourceId));
                } else if (result.hasValue(1)) {
                    this.setText(result.getText(1));
                }
                resourceId = result.getResourceId(0, -1);
                if (resourceId != -1) {
                    this.setText(context.getString(resourceId));
                } else if (result.hasValue(0)) {
                    this.setText(result.getText(0));
                }
                result.recycle();
            }
        }

    }
}
