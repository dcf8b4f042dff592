package com.google.android.material.datepicker;

import android.view.View;
import app.actions.ActionDetailsFragment;
import app.callbacks2.PreOrderMenuSearchFragment;
import app.ui.binding.FilterScreenBinding;
import com.elnono.tenants.tenantname.ui.customViews.prod_variant_picker.ProductVariantPickerContainer;
import recommendations.BasketFragment;

/**
 * The app's click listeners, which R8 merged into one View.OnClickListener class in Material's
 * datepicker package under the minified name the first commit uses; kind picks the button.
 * 10: a history entry's email-receipt button. 14: the menu search's clear button empties the search
 * field. 16: the recommendation sheet's add button. 19: the variant picker's expand icon toggles the
 * picker open or closed and runs its expand callback, when one is set.
 */
public final class q_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public q_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
                ((ActionDetailsFragment) target).onEmailReceiptClick();
                return;
            case 14:
                PreOrderMenuSearchFragment.clearSearch((FilterScreenBinding) target);
                return;
            case 16:
                ((BasketFragment) target).onAddClick();
                return;
            case 19: {
                ProductVariantPickerContainer container = (ProductVariantPickerContainer) target;
                container.setExpanded(!container.getExpanded());
                hl.a_2 callback = container.getOnExpandIvClick();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default:
                throw new IllegalStateException("No click listener of kind " + kind);
        }
    }
}
