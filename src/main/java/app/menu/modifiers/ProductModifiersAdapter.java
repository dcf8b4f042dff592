/*
 * Binds each modifier row by building one option list with the modifier's options first and its
 * products after. The nested selection is seeded from the modifier's stored ids. Every later
 * change is written back onto the same ProductModifier object, so the modifier itself holds the
 * user's choice between rebinds.
 */
package app.menu.modifiers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.elnono.tenants.itsu.R;

import java.util.ArrayList;
import java.util.List;

import app.checkout2.DiffCallback;
import app.menu.options.ModifierOptionItem;
import app.menu.options.ModifierProductItem;
import app.menu.options.OptionItem;
import app.menu.options.OptionSelectionAdapter;
import kotlin.Unit;

/**
 * The modifiers of the product details screen: each one's title over its options, whose
 * selection (OptionSelectionAdapter, up to the modifier's maximum) is kept on the modifier, the
 * chosen options' ids and the chosen products' ids apart.
 */
public final class ProductModifiersAdapter extends ListAdapter<ProductModifierItem, ProductModifiersAdapter.Holder> {

    public ProductModifiersAdapter() {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new DiffCallback(16));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_product_modifier, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductModifier modifier = getItem(position).modifier;
        String title = modifier.getTitle();
        // A null title falls back to the modifier's name.
        holder.title.setText(title != null ? title : modifier.getName());
        List<OptionItem> options = new ArrayList<>();
        List<String> optionIds = new ArrayList<>();
        for (ProductModifier.ModifierOption option : modifier.getOptions()) {
            options.add(new ModifierOptionItem(option));
            optionIds.add(option.getId());
        }
        for (ProductModifier.ModifierProduct product : modifier.getProducts()) {
            options.add(new ModifierProductItem(product));
        }
        // An id stored as a selected option counts only if it names one of this modifier's
        // options, and a selected product id counts only if it does not, so neither list can claim
        // the other's ids.
        List<String> selection = new ArrayList<>();
        for (String id : modifier.getSelectedOptions()) {
            if (optionIds.contains(id)) {
                selection.add(id);
            }
        }
        for (String id : modifier.getSelectedProducts()) {
            if (!optionIds.contains(id)) {
                selection.add(id);
            }
        }
        // A maximum of zero or less means no limit beyond the row count, e.g. maxOptions 0 with
        // two options and one product gives 3.
        int max = modifier.getMaxOptions() > 0 ? modifier.getMaxOptions() : options.size();
        holder.options.setAdapter(new OptionSelectionAdapter(options, max, selection, chosen -> {
            List<String> chosenOptions = new ArrayList<>();
            List<String> chosenProducts = new ArrayList<>();
            // Ids found among the option ids go back as options and all others as products; a
            // product id repeated once per unit stays repeated.
            for (Object id : (List<?>) chosen) {
                (optionIds.contains(id) ? chosenOptions : chosenProducts).add((String) id);
            }
            modifier.setSelectedOptionIds(chosenOptions);
            modifier.setSelectedProductIds(chosenProducts);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Caches the title and the nested options list found in rv_item_product_modifier.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView options;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.modifierTitleTv);
            options = view.findViewById(R.id.modifierOptionsRv);
        }
    }
}
