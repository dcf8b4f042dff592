/*
 * Pages ActionItem rows into a list. PagingDataAdapter compares items with the shared
 * diffCallback. onCreateViewHolder builds and styles each ActionViewHolder once from the
 * ComponentStyler's config, and onBindViewHolder fills it for a given position. A clickable row
 * gets a MultiClickListener tied to this adapter and its item, while the HistoryEventHandler given
 * at construction is kept as onActionClick.
 */
package actionitem;

import android.content.res.ColorStateList;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import adapter.BaseListAdapter;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.checkout2.DiffCallback;
import app.checkout2.MultiClickListener;

import app.model.ActionItem;

import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.IconTextView;

import history.HistoryEventHandler;

import kotlin.jvm.functions.Function1;
import utils.ViewUtils;
import app.debugconfig.m_2;

public final class ActionsAdapter extends PagingDataAdapter<ActionItem, ActionViewHolder> {
    /**
     * A single callback shared by all instances and handed to PagingDataAdapter, which uses it to
     * tell which rows changed between loads.
     */
    public static final DiffUtil.ItemCallback<ActionItem> diffCallback = (DiffUtil.ItemCallback) new DiffCallback(6);
    public final Function1 onActionClick;
    public final ComponentStyler styler;

    public ActionsAdapter(ComponentStyler componentStyler, HistoryEventHandler historyEventHandler) {
        super(diffCallback);
        this.styler = componentStyler;
        this.onActionClick = historyEventHandler;
    }

    @Override
    public final void onBindViewHolder(ActionViewHolder viewHolder, int position) {
        ActionViewHolder actionViewHolder = (ActionViewHolder) viewHolder;
        m_2.t(actionViewHolder, "holder");
        // The divider only separates rows, so position 0 hides it. Holders are recycled, so it is
        // set on every bind: a holder moved from position 3 to position 0 would otherwise keep its
        // divider.
        ViewUtils.setVisible(actionViewHolder.topDivider, position != 0);
        ActionItem actionItem = (ActionItem) getItem(position);
        // PagingDataAdapter's getItem gives null for a placeholder that is not loaded yet; such a
        // holder keeps whatever it showed before.
        if (actionItem != null) {
            actionViewHolder.actionImage.setText(actionItem.icon);
            actionViewHolder.actionTitle.setText(actionItem.title);
            actionViewHolder.actionDescription.setText(actionItem.description);
            // Both branches set the arrow, the listener and clickability, so a recycled holder
            // never keeps the click state of its previous item.
            if (actionItem.clickable) {
                ViewUtils.setVisible(actionViewHolder.rightArrow, true);
                actionViewHolder.itemView.setOnClickListener(new MultiClickListener(this, 11, actionItem));
                actionViewHolder.itemView.setClickable(true);
                return;
            }
            ViewUtils.setVisible(actionViewHolder.rightArrow, false);
            actionViewHolder.itemView.setOnClickListener(null);
            actionViewHolder.itemView.setClickable(false);
        }
    }

    @Override
    public final ActionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        m_2.t(viewGroup, "parent");
        ActionViewHolder actionViewHolder = new ActionViewHolder(viewGroup);
        ComponentStyler componentStyler = this.styler;
        // Styling is done here, once per holder, rather than on every bind, because it does not
        // depend on the item.
        componentStyler.styleTextView(actionViewHolder.actionTitle);
        componentStyler.styleTextView(actionViewHolder.actionDescription);
        TemplatedUiSettings config = componentStyler.config;
        IconTextView iconTextView = actionViewHolder.actionImage;
        if (iconTextView != null) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension, since getDimension
            // returns its value in pixels.
            iconTextView.setTextColor(config.anchorTextColor);
            iconTextView.setTextSize(0, iconTextView.getResources().getDimension(R.dimen.text_huge));
        }
        AppCompatImageView appCompatImageView = actionViewHolder.rightArrow;
        // The arrow is tinted with the same anchor colour as the icon text above.
        ColorStateList valueOf = ColorStateList.valueOf(config.anchorTextColor);
        appCompatImageView.setImageTintList(valueOf);
        return actionViewHolder;
    }
}
