package app.checkout2;

import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;
import app.checkout.CurrencyFormat;
import app.modules.ComponentStyler;
import kotlin.jvm.internal.Intrinsics;

/**
 * The checkout's payment summary: one row per CheckoutPaymentInfo, its title and its price. An
 * important row (the amount to pay) is shown in bold. Rows are compared by the default diff rule,
 * so every update rebinds them all.
 */
public final class HistoryAdapter extends DiffAdapter {

    public final ComponentStyler theme;

    public HistoryAdapter(ComponentStyler theme) {
        super();
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.theme = theme;
    }

    /** Stable ids from the row title, as the notes list does. */
    @Override
    public final long getItemId(int position) {
        return ((CheckoutPaymentInfo) getItemAt(position)).title.hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        InfoViewHolder infoHolder = (InfoViewHolder) holder;
        CheckoutPaymentInfo info = (CheckoutPaymentInfo) getItemAt(position);
        infoHolder.infoTitleView.setText(info.title);
        infoHolder.infoPriceView.setText(CurrencyFormat.formatCurrencyCents(infoHolder.itemView.getResources(), info.price));
        int style = info.important ? Typeface.BOLD : Typeface.NORMAL;
        // A recycled row may come back bold, so the style is always set, never only added.
        infoHolder.infoTitleView.setTypeface(Typeface.create(infoHolder.infoTitleView.getTypeface(), style));
        infoHolder.infoPriceView.setTypeface(Typeface.create(infoHolder.infoPriceView.getTypeface(), style));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        InfoViewHolder holder = new InfoViewHolder(parent);
        this.theme.styleTextView(holder.infoTitleView);
        this.theme.styleTextView(holder.infoPriceView);
        return holder;
    }
}
