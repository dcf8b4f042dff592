package adapter;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.checkout2.DiffCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for adapters that keep their items in a differ, which compares
 * submitted lists on a background executor.
 */
public abstract class DiffAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final AsyncListDiffer<T> differ;

    /**
     * Reads the same list getItemCount sizes, so a valid position runs from 0 to getItemCount() -
     * 1.
     */
    public final T getItemAt(int position) {
        return this.differ.getCurrentList().get(position);
    }

    /** getItemAt under the names the bill's user list and the adapters read. */
    public final T itemAt(int position) {
        return getItemAt(position);
    }

    public final T getItem(int position) {
        return getItemAt(position);
    }

    public final T getItem2(int position) {
        return getItemAt(position);
    }

    public final void submitList(List<T> list) {
        this.differ.submitList(list, null);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public DiffAdapter() {
        this((DiffUtil.ItemCallback) new DiffCallback(2));
    }

    public DiffAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        // The config runs the comparisons on one shared pool of two threads for all differs.
        AsyncDifferConfig<T> differConfig = new AsyncDifferConfig.Builder<>(diffCallback).build();
        this.differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), differConfig);
    }

}
