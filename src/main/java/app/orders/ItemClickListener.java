/*
 * Forwards a click on a recent orders list row to the adapter's onItemClick, passing the item
 * currently at the holder's position. The holder is cast according to type, so type and holder
 * must match: RecentOrdersAdapter passes 0 with a CardViewHolder and 1 with a ButtonViewHolder.
 */
package app.orders;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.debugconfig.m_2;

public final class ItemClickListener implements View.OnClickListener {
    // 0 for a category card, anything else for the recent orders button
    public final int type;
    public final RecentOrdersAdapter adapter;
    public final BaseHolder holder;

    public ItemClickListener(RecentOrdersAdapter recentOrdersAdapter, BaseHolder baseHolder, int type) {
        this.type = type;
        this.adapter = recentOrdersAdapter;
        this.holder = baseHolder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseHolder holder = this.holder;
        RecentOrdersAdapter adapter = this.adapter;
        switch (type) {
            case 0:
                {
                    m_2.t(adapter, "this$0");
                    m_2.t(holder, "$holder");
                    Function1 onItemClick = adapter.onItemClick;
                    // When onItemClick is null, the click is dropped.
                    if (onItemClick != null) {
                        // The position is read when the click happens, not when the row was bound,
                        // so a row that moved after binding still reports its current item.
                        Object item = adapter.getItem(((CardViewHolder) holder).getBindingAdapterPosition());
                        m_2.s(item, "getItem(...)");
                        onItemClick.invoke(item);
                    }
                    return;
                }
            default:
                {
                    m_2.t(adapter, "this$0");
                    m_2.t(holder, "$holder");
                    Function1 onItemClick = adapter.onItemClick;
                    if (onItemClick != null) {
                        Object item = adapter.getItem(((ButtonViewHolder) holder).getBindingAdapterPosition());
                        m_2.s(item, "getItem(...)");
                        onItemClick.invoke(item);
                    }
                    return;
                }
        }
    }
}
