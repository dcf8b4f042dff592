/*
 * Shows menu category groups in a list: the recentOrders group as a button row and every other
 * group as a large or small image card. getItemViewType maps a group to 2, 1 or 0.
 * onCreateViewHolder builds and styles the matching holder, and onBindViewHolder fills it and
 * attaches an ItemClickListener that reports the clicked group to onItemClick. Items arrive
 * through setItems and are compared with the shared diffCallback.
 */
package app.orders;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;

import com.squareup.picasso.Transformation;

import app.checkout2.DiffCallback;

import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;

import app.order.MenuCategoryGroup;

import preorder.PreorderMenuHandler;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

import debugconfig.Extensions;
import kotlin.jvm.functions.Function1;
import app.debugconfig.m_2;

public final class RecentOrdersAdapter extends DiffAdapter<Object, RecyclerView.ViewHolder> {
    public static final DiffCallback diffCallback = new DiffCallback(15);
    public final ComponentStyler styler;
    public final Function1 onItemClick;

    public RecentOrdersAdapter(ComponentStyler componentStyler, PreorderMenuHandler preorderMenuHandler) {
        super(diffCallback);
        this.styler = componentStyler;
        this.onItemClick = preorderMenuHandler;
    }

    /** Shows the given rows (the category groups, recent orders first), as submitList. */
    public final void setItems(java.util.List<Object> items) {
        submitList(items);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the group's hashCode widened to a long.
        return (long) ((MenuCategoryGroup) getItem(position)).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        MenuCategoryGroup menuCategoryGroup = (MenuCategoryGroup) getItem(position);
        // recentOrders is checked by identity first, so it becomes a button even if its showLarge
        // is set. Any other group with showLarge gives 1, and the rest give 0.
        if (menuCategoryGroup == MenuCategoryGroup.recentOrders) {
            return 2;
        }
        if (menuCategoryGroup.showLarge) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseHolder baseHolder = (BaseHolder) viewHolder;
        m_2.t(baseHolder, "holder");
        MenuCategoryGroup menuCategoryGroup = (MenuCategoryGroup) getItem(position);
        // The holder's class decides what is bound, so it has to match the view type chosen for
        // the same position.
        if (baseHolder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) baseHolder;
            Extensions.loadImage(cardViewHolder.imageView, menuCategoryGroup.imageUrl, false, false, null, null, null, null, false, new Transformation[0], 254);
            // A new listener is created on every bind and replaces the one left from the holder's
            // previous item.
            ItemClickListener itemClickListener = new ItemClickListener(this, baseHolder, 0);
            cardViewHolder.contentContainer.setOnClickListener(itemClickListener);
            cardViewHolder.overlayText.setText(menuCategoryGroup.title);
        } else if (baseHolder instanceof ButtonViewHolder) {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) baseHolder;
            // The button's text comes from a string resource, not from the group's title.
            String string = baseHolder.itemView.getContext().getString(R.string.menu_category_recent_orders);
            PepperButton pepperButton = buttonViewHolder.groupButton;
            pepperButton.setText(string);
            pepperButton.setOnClickListener(new ItemClickListener(this, baseHolder, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        m_2.t(viewGroup, "parent");
        ComponentStyler componentStyler = this.styler;
        // Types 0 and 1 share CardViewHolder and differ only in aspect ratio: 0 gets one third
        // (0.33333334) and 1 gets two thirds (0.6666667).
        if (viewType == 0 || viewType == 1) {
            CardViewHolder cardViewHolder = new CardViewHolder(viewGroup);
            if (viewType == 0) {
                cardViewHolder.imageView.setAspectRatio(0.33333334F);
            } else {
                cardViewHolder.imageView.setAspectRatio(0.6666667F);
            }
            componentStyler.styleCardBorder(cardViewHolder.contentContainer, true);
            TemplatedUiSettings config = componentStyler.config;
            TextView textView = cardViewHolder.overlayText;
            // The overlay takes the primary action background and text colours from the styler's
            // config.
            textView.setBackgroundColor(config.primaryActionBackgroundColor);
            textView.setTextColor(config.primaryActionTextColor);
            return cardViewHolder;
        } else if (viewType != 2) {
            throw new IllegalArgumentException("Unknown View Type of " + viewType);
        } else {
            ButtonViewHolder buttonViewHolder = new ButtonViewHolder(viewGroup);
            componentStyler.stylePrimaryButton(buttonViewHolder.groupButton);
            return buttonViewHolder;
        }
    }
}
