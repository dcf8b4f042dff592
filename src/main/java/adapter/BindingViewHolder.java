package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.l2_2;

import analytics.AnalyticsEvent;

import bindings.LayoutBinding;

import common.Checks;

public abstract class BindingViewHolder extends l2_2 {
    public final LayoutBinding binding;

    /**
     * Private so a binding can only arrive through inflateBinding, which null-checks it first.
     */
    private BindingViewHolder(LayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    
    public BindingViewHolder(ViewGroup parent, AnalyticsEvent bindingInflater) {
        this(inflateBinding(parent, bindingInflater));
    }

    // The binding has to exist before the super constructor can take its root view
    private static LayoutBinding inflateBinding(ViewGroup parent, AnalyticsEvent bindingInflater) {
        Checks.checkNotNullParameter(parent, "parent");
        Checks.checkNotNullParameter(bindingInflater, "bindingInflater");
        // The inflater comes from parent's context, so item views use that context.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Checks.checkNotNullExpression(layoutInflaterFrom, "from(...)");
        // FALSE is passed as the third argument, so the view is not added to parent here.
        LayoutBinding binding = (LayoutBinding) bindingInflater.invoke(layoutInflaterFrom, parent, Boolean.FALSE);
        Checks.checkNotNullParameter(binding, "binding");
        return binding;
    }

}
