package app.menu.options;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lists the options of one modifier and keeps its selection: ids of the chosen options, a product
 * id repeated once per unit. At most maxSelection ids may be chosen. A single choice shows radio
 * buttons, products that can be chosen more than once show a counter, and the rest checkboxes.
 * Every change of the selection is handed to onSelectionChanged.
 */
public final class OptionSelectionAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    private static final int CHECKBOX = 0;
    private static final int RADIO = 1;
    private static final int COUNTER = 2;

    public final List<OptionItem> options;
    public final int maxSelection;
    public final Function1 onSelectionChanged;
    public List<String> selection;

    public OptionSelectionAdapter(List<OptionItem> options, int maxSelection, List<String> selection,
                                  Function1 onSelectionChanged) {
        this.options = options;
        this.maxSelection = maxSelection;
        this.selection = new ArrayList<>(selection);
        this.onSelectionChanged = onSelectionChanged;
    }

    /** Takes the new selection, reports it and redraws the rows. */
    public final void updateSelection(List<String> newSelection) {
        this.selection = newSelection;
        onSelectionChanged.invoke(newSelection);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (options.get(position) instanceof ModifierProductItem && maxSelection > 1) {
            return COUNTER;
        }
        return maxSelection == 1 ? RADIO : CHECKBOX;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == COUNTER ? new CounterOptionViewHolder(parent) : new CheckableOptionViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        OptionItem option = options.get(position);
        holder.getTitleView().setText(option.getTitle());
        String subtitle = option.getSubtitle();
        boolean hasSubtitle = subtitle != null && !subtitle.trim().isEmpty();
        holder.getSubtitleView().setText(subtitle);
        holder.getSubtitleView().setVisibility(hasSubtitle ? View.VISIBLE : View.GONE);
        holder.getImage().setVisibility(View.GONE);
        int count = Collections.frequency(selection, option.getId());
        boolean available = option.isAvailable();
        if (holder.getCheckBox() != null) {
            holder.getCheckBox().setChecked(count > 0);
            holder.itemView.setEnabled(available);
            holder.itemView.setOnClickListener(available ? new OptionClickListener(this, option, 0) : null);
        } else {
            holder.getCounterView().setText(String.valueOf(count));
            holder.getMinusButton().setEnabled(count > 0);
            holder.getPlusButton().setEnabled(available && selection.size() < maxSelection);
            holder.getPlusButton().setOnClickListener(new OptionClickListener(this, option, 1));
            holder.getMinusButton().setOnClickListener(new OptionClickListener(this, option, 2));
        }
    }
}
