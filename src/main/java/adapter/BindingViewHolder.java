package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.l2_2;

import analytics.AnalyticsEvent;

import bindings.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");
        // The inflater comes from parent's context, so item views use that context.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        // FALSE is passed as the third argument, so the view is not added to parent here.
        LayoutBinding binding = (LayoutBinding) bindingInflater.invoke(layoutInflaterFrom, parent, Boolean.FALSE);
        Intrinsics.checkNotNullParameter(binding, "binding");
        return binding;
    }

}
