package app.basket.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * The view type of the item next to the child at index, read when first asked: the next attached
 * child, or -1 when there is none.
 */
public final class AdjacentViewTypeProvider implements Function0<Integer> {
    public final RecyclerView.LayoutManager layoutManager;
    public final RecyclerView recyclerView;
    public final int index;
    public final int kind;

    public AdjacentViewTypeProvider(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView, int index, int kind) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        View next = layoutManager.getChildAt(index + 1);
        return next == null ? -1 : recyclerView.getChildViewHolder(next).getItemViewType();
    }
}
