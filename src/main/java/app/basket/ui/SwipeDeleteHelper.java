package app.basket.ui;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.functions.Function1;

/**
 * A helper class that provides touch swipe functionality for RecyclerView items.
 *
 * It attaches a SwipeDeleteCallback, which passes the swiped item to a callback
 * function for deletion.
 *
 * @param context The Android context used for accessing system resources
 * @param onSwipe Callback function invoked when an item is swiped and should be removed
 */
public final class SwipeDeleteHelper extends ItemTouchHelper {


    /**
     * Each helper builds its own SwipeDeleteCallback, so icon, paint and pixel sizes are resolved
     * from this context.
     */
    public SwipeDeleteHelper(
            Context context,
            Function1 onSwipe
    ) {
        super(
                new SwipeDeleteCallback(
                        context,
                        onSwipe
                )
        );
    }

    /** Swiping is handled on the list's rows (attachToRecyclerView). */
    public final void attachTo(androidx.recyclerview.widget.RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
