package adapter;

import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.h_2;
import androidx.recyclerview.widget.i1_2;
import androidx.recyclerview.widget.x0_2;

import config.DifferConfig;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import diff.DiffItemCallback;

import app.checkout2.DiffCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for adapters that keep their items in a differ, which compares
 * submitted lists on a background executor.
 */
public abstract class DiffAdapter extends i1_2 {

    public final h_2 differ;

    /**
     * Reads the same list getItemCount sizes, so a valid position runs from 0 to getItemCount() -
     * 1.
     */
    public final Object getItemAt(int position) {
        return this.differ.f.get(position);
    }

    public final void submitList(List list) {
        this.differ.b(list, null);
    }

    @Override
    public final int getItemCount() {
        return this.differ.f.size();
    }

    public DiffAdapter() {
        this(new DiffCallback(2));
    }

    public DiffAdapter(DiffItemCallback diffCallback) {
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        x0_2 listener = new x0_2(this);
        Object mainThreadExecutor = h_2.h;
        androidx.recyclerview.widget.c_2 updateCallback = new androidx.recyclerview.widget.c_2(this);
        d_2 differBuilder = new d_2(diffCallback);
        // An executor already on the builder is kept; the shared pool is only a fallback.
        if (differBuilder.a == null) {
            // One shared pool of two threads serves all differs
            synchronized (d_2.b) {
                // Checked inside the lock so two adapters built at once never create two pools.
                if (d_2.c == null) {
                    d_2.c = Executors.newFixedThreadPool(2);
                }
            }
            differBuilder.a = d_2.c;
        }
        Executor executor = differBuilder.a;
        DifferConfig differConfig = new DifferConfig(null, executor, diffCallback, 13);
        this.differ = new h_2(updateCallback, differConfig);
        // The listener is added only after the differ is assigned, since it is registered on that
        // differ.
        this.differ.d.add(listener);
    }

}
