package app.order5;

import android.view.ViewGroup;

import adapter.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

/*
 * A class that describes an item view and metadata about its place within the RecyclerView.
 */
public final class SummarisedOrderItemViewHolder extends BindingViewHolder {
    public SummarisedOrderItemViewHolder(ViewGroup viewGroup) {
        super(viewGroup, SummarisedOrderItemInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }
}
