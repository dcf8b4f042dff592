/*
 * Common parent for the card and button holders; RecentOrdersAdapter casts every holder to it when
 * binding.
 */
package app.orders;

import adapter.BindingViewHolder;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function3;

public abstract class BaseHolder extends BindingViewHolder {
    protected BaseHolder(ViewGroup viewGroup, Function3 function3) {
        super(viewGroup, function3);
    }
}
