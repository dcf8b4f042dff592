/*
 * Lists filter groups as cards, each holding its own nested RecyclerView driven by a
 * FilterAdapter. onCreateViewHolder styles each new card once and attaches the nested adapter. The
 * full bind resolves the title, syncs the nested adapter's type, label case and click listener,
 * and submits the group's options. A "filters_changed" payload takes a shorter path that only
 * resubmits the options. All nested lists share one view pool.
 */
package app.basket.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import adapter.DiffAdapter;
import app.checkout2.DiffCallback;
import app.modules.ComponentStyler;
import app.order.ItemType;
import app.pepper.support.OrderFlowHandler;
import app.preorder2.PreOrderNavigationHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import android.text.TextUtils;
import utils.ViewUtils;

public final class MenuCategoryAdapter extends DiffAdapter {

    /**
     * Static, so every adapter instance hands the same callback to the DiffAdapter base for
     * comparing successive group lists.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(12);
    public final ComponentStyler filterBinder;
    public final Function1 onFilterClick;
    /**
     * One pool for every card's nested list, so option views scrolled out of one group can be
     * reused by another.
     */
    public final RecyclerView.RecycledViewPool viewPool;

    public MenuCategoryAdapter(ComponentStyler filterBinder, PreOrderNavigationHandler onFilterClick) {
        super(DIFF_CALLBACK);
        this.filterBinder = filterBinder;
        this.onFilterClick = onFilterClick;
        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Context context = viewHolder.itemView.getContext();
        FilterGroup item = (FilterGroup) this.getItem2(position);
        String categoryTitle;
        // A blank title falls back by type: TAG gets the filters label, ALLERGEN the allergens
        // label, and any other type the generic one. For example, a TAG group titled " " shows the
        // filters string.
        categoryTitle = !kotlin.text.StringsKt.isBlank(item.title) ? item.title : (item.filterType == ItemType.TAG ? context.getString(R.string.menu_filter_group_title_filters) : (item.filterType == ItemType.ALLERGEN ? context.getString(R.string.menu_filter_group_title_allergens) : context.getString(R.string.menu_filter_group_title_other)));
        viewHolder.categoryTitle.setText(categoryTitle);

        FilterAdapter FilterAdapter = null;
        Object object = viewHolder.filtersRecycler.getAdapter();
        // onCreateViewHolder sets this adapter; the type check only skips syncing if something
        // else replaced it.
        if (object instanceof FilterAdapter) {
            FilterAdapter = (FilterAdapter) object;
        }
        if (FilterAdapter != null) {
            ItemType value = item.filterType;
            Intrinsics.checkNotNullParameter(value, "value");
            // Refreshes all nested rows only when the type differs, since a recycled card may last
            // have shown another group.
            if (value != FilterAdapter.filterType) {
                FilterAdapter.filterType = value;
                FilterAdapter.notifyDataSetChanged();
            }
            // The title was just set above, so this text is empty only if the resolved string was
            // empty; that emptiness becomes lowerCaseLabels.
            CharSequence text = viewHolder.categoryTitle.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            boolean isEmpty = TextUtils.isEmpty(text);
            if (isEmpty != FilterAdapter.lowerCaseLabels) {
                FilterAdapter.lowerCaseLabels = isEmpty;
                FilterAdapter.notifyDataSetChanged();
            }
            // Replaced on every bind, so clicks report the group shown now, not one from an
            // earlier bind of this recycled card.
            FilterAdapter.listener = new OrderFlowHandler(this, 28, item);
            FilterAdapter.submitList( item.filters);
        }


        // Only allergen groups show a description. Other groups hide it and clear the text, so a
        // recycled card never keeps allergen copy.
        if (item.filterType == ItemType.ALLERGEN) {
            final DefaultFontTextView description = viewHolder.categoryDescription;

            ViewUtils.setVisible(description, true);
            description.setText(context.getString(R.string.menu_filter_group_description_allergens));
        } else {
            final DefaultFontTextView description = viewHolder.categoryDescription;

            ViewUtils.setVisible(description, false);
            description.setText(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final CategoryViewHolder viewHolder = new CategoryViewHolder(parent);
        // Styling happens once per created card, not on each bind.
        this.filterBinder.styleCardBorder(viewHolder.contentContainer, true);
        this.filterBinder.styleSecondaryText(viewHolder.categoryTitle);
        this.filterBinder.styleTextView(viewHolder.categoryDescription);
        // Each new card joins the shared pool and gets its own FilterAdapter, which both bind
        // methods later find through getAdapter.
        viewHolder.filtersRecycler.setRecycledViewPool(this.viewPool);
        viewHolder.filtersRecycler.setAdapter(new FilterAdapter(this.filterBinder));
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A first payload of "filters_changed" means only the options changed, so it just
        // resubmits them and leaves title, description and listener as they were. Any other first
        // payload, or an empty list, falls through to the base class.
        if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.getOrNull(payloads, 0), "filters_changed")) {
            DiffAdapter diffAdapter = null;
            Object object = viewHolder.filtersRecycler.getAdapter();
            if (object instanceof FilterAdapter) {
                diffAdapter = (DiffAdapter) object;
            }
            if (diffAdapter != null) {
                diffAdapter.submitList(((FilterGroup) this.getItem2(position)).filters);
            }
            return;
        }
        super.onBindViewHolder(viewHolder, position, payloads);
    }
}
