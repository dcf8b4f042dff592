package adapter;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose items are diffed off the main thread. The differ is open as {@link #helper},
 * so callers can listen to list changes.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final AsyncListDiffer<T> helper;

    protected BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.helper = new AsyncListDiffer<>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    public T getItem(int position) {
        return helper.getCurrentList().get(position);
    }

    public List<T> getCurrentList() {
        return helper.getCurrentList();
    }

    public void submitList(List<T> list) {
        helper.submitList(list);
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        helper.submitList(list, commitCallback);
    }

    @Override
    public int getItemCount() {
        return helper.getCurrentList().size();
    }
}
