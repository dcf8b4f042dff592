/*
 * Base view holder for list rows built from a view binding. The public constructor inflates the
 * binding through the supplied inflater function. It then hands the binding to the private
 * constructor, which makes the binding's root view the holder's item view and keeps the binding
 * for callers.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import common.Checks;


public abstract class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    private BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    
    public BindingViewHolder(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        this(inflateBinding(parent, bindingInflater));
    }

    // The binding has to exist before the super constructor can take its root view
    private static <VB extends ViewBinding> VB inflateBinding(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        Checks.checkNotNullParameter(parent, "parent");
        Checks.checkNotNullParameter(bindingInflater, "bindingInflater");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Checks.checkNotNullExpression(layoutInflaterFrom, "from(...)");
        // The third argument is false, so a standard generated binding's inflate leaves the row
        // unattached to parent. RecyclerView adds rows to the list itself.
        VB binding = bindingInflater.invoke(layoutInflaterFrom, parent, Boolean.FALSE);
        Checks.checkNotNullParameter(binding, "binding");
        return binding;
    }

}
