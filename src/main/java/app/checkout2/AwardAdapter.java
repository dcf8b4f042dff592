/*
 * Shows checkout awards as rows with a title, an optional value text and a radio button, where
 * each item is a Pair of CheckoutAward and a Boolean selection flag. Rows are diffed by the shared
 * kind-0 DiffCallback. When the first payload is the selection tag, the partial bind only flips
 * the radio button instead of rebinding the whole row.
 */
package app.checkout2;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;
import app.checkout.CurrencyFormat;
import app.checkout3.CheckoutCallback;
import app.modules.ComponentStyler;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import regex.StringOps;
import utils.ViewUtils;
import app.debugconfig.m_2;

public final class AwardAdapter extends DiffAdapter {
    /**
     * Kind 0 expects items that are Pair of CheckoutAward and a Boolean selection flag. One
     * instance is shared by all adapters.
     */
    public static final DiffCallback diffCallback = new DiffCallback(0);
    /**
     * Styles each holder's two text views and radio button once, in onCreateViewHolder, not on
     * every bind.
     */
    public final ComponentStyler viewStyler;
    public final Function1 clickListener;

    public AwardAdapter(ComponentStyler componentStyler, CheckoutCallback checkoutCallback) {
        super(diffCallback);
        this.viewStyler = componentStyler;
        this.clickListener = checkoutCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AwardViewHolder awardViewHolder = (AwardViewHolder) viewHolder;
        m_2.t(awardViewHolder, "holder");
        // The second value is unboxed from Boolean, so a null or non-Boolean flag throws here.
        Pair item = (Pair) getItemAt(i);
        CheckoutAward checkoutAward = (CheckoutAward) item.getFirst();
        boolean booleanValue = ((Boolean) item.getSecond()).booleanValue();
        awardViewHolder.titleView.setText(checkoutAward.description);
        double totalValue = checkoutAward.totalValue;
        String formattedValue = null;
        // Only a non-zero award value gets a formatted details text
        if (totalValue != 0.0d) {
            Resources resources = awardViewHolder.itemView.getContext().getResources();
            m_2.s(resources, "getResources(...)");
            formattedValue = CurrencyFormat.formatCurrencyCents(resources, totalValue);
        }
        // The details view is shown only for a non-blank formatted value; with totalValue 0.0 no
        // formatting runs, formattedValue stays null and the view is hidden.
        ViewUtils.setVisible(awardViewHolder.detailsView, !(formattedValue == null || StringOps.isBlank(formattedValue)));
        TextView textView = awardViewHolder.detailsView;
        // Blank text becomes null so the hidden details view is also cleared on a reused row.
        if ((formattedValue != null && !StringOps.isBlank(formattedValue)) ? false : true) {
            formattedValue = null;
        }
        textView.setText(formattedValue);
        awardViewHolder.radioButton.setChecked(booleanValue);
        awardViewHolder.itemView.setOnClickListener(new MultiClickListener(this, 0, awardViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        m_2.t(parent, "parent");
        AwardViewHolder awardViewHolder = new AwardViewHolder(parent);
        ComponentStyler componentStyler = this.viewStyler;
        componentStyler.styleTextView(awardViewHolder.titleView);
        componentStyler.styleTextView(awardViewHolder.detailsView);
        componentStyler.styleCompoundButton(awardViewHolder.radioButton);
        return awardViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        AwardViewHolder awardViewHolder = (AwardViewHolder) viewHolder;
        m_2.t(awardViewHolder, "holder");
        m_2.t(list, "payloads");
        // Only the first payload is checked; an empty list, or any other first payload, goes to
        // the base partial bind.
        if (Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "payload_selection_changed")) {
            awardViewHolder.radioButton.setChecked(((Boolean) ((Pair) getItemAt(i)).getSecond()).booleanValue());
        } else {
            super.onBindViewHolder(awardViewHolder, i, list);
        }
    }
}
