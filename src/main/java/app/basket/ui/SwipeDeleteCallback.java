package app.basket.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.elnono.tenants.itsu.R;

import utils.ViewUtils;


import kotlin.jvm.functions.Function1;

import ranges.FloatRange;

import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;


/**
 * A callback for handling swipe-to-delete functionality in RecyclerViews.
 *
 * Swiped items get a red background and a white delete icon. The icon grows
 * as the user swipes to give visual feedback.
 *
 * @param context The Android context for accessing resources
 * @param onSwipe Callback function invoked when an item is swiped and deleted
 */
public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {


    // Interpolator for smooth visual effects
    public final AnticipateOvershootInterpolator interpolator;

    // Background paint for the swipe indicator
    public final Paint backgroundPaint;

    // Reusable RectF for performance optimization
    public final RectF swipeRect;

    // Delete icon drawable
    public final Drawable deleteIcon;

    // Size of the icon in pixels
    public final float iconSize;

    // Swipe distance at which the icon reaches its full size
    public final float swipeThreshold;


    /**
     * Receives the product field of the swiped ProductItem, not the list item itself.
     */
    public final Function1 onSwipe;

    /**
     * Initializes the SwipeDeleteCallback.
     *
     * @param context The Android context for accessing resources
     * @param onSwipe Callback invoked when an item is swiped
     */
    public SwipeDeleteCallback(
            final Context context,
            final Function1 onSwipe
    ) {
        // Swipe directions: left (4) and right (8)
        super( 0, 12 );

        // The base class gets only the swipe flags; onMove below never accepts a move, so items
        // cannot be reordered.
        this.onSwipe =  onSwipe;

        // Initialize reusable objects for performance
        swipeRect = new RectF();

        // Create background paint with appropriate styling
        backgroundPaint = new Paint();
        backgroundPaint.setColor( context.getColor( android.R.color.holo_red_light ) );
        // setFlags replaces every flag, leaving anti-aliasing as the only one set.
        backgroundPaint.setFlags( Paint.ANTI_ALIAS_FLAG );

        // Load the delete icon and set tint
        final Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_delete);
        // mutate() keeps the white tint on this instance only, so other users of ic_delete keep
        // their own state.
        deleteIcon = icon != null
                ? icon.mutate()
                : null;
        // With no icon, swipes still draw the red background.
        if( deleteIcon != null ) {
            deleteIcon.setTint( android.graphics.Color.WHITE );
        }

        // Calculate icon size in pixels
        iconSize = ViewUtils.dpToPx(  24f,  context.getResources() );

        // Threshold: 24dp icon + 16dp padding on each side = 56dp total
        final float padding = ViewUtils.dpToPx(  16f,  context.getResources() );
        // At density 2 this gives iconSize 48px and swipeThreshold 48 + 32 + 32 = 112px.
        swipeThreshold = iconSize + padding + padding;

        // Create interpolator for smooth animations
        interpolator = new AnticipateOvershootInterpolator();
    }

    /**
     * Specifies the supported swipe directions for the RecyclerView items.
     * Only items of view type 1 with a positive quantity can be swiped.
     *
     * @param recyclerView The RecyclerView the item belongs to
     * @param viewHolder The ViewHolder of the item being touched
     * @return The allowed swipe directions for the item
     */
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final MenuAdapter menuAdapter = adapter instanceof MenuAdapter
                ? (MenuAdapter) adapter
                : null;

        // Lists backed by any other adapter get no swiping at all.
        if (menuAdapter == null) return 0;

        final int swipeFlags = super.getSwipeDirs(
                recyclerView,
                viewHolder
        );

        final int itemType = viewHolder.getItemViewType();
        if( itemType == 1 ) {
            final List items = menuAdapter.differ.getCurrentList();
            final Object itemAtPos = CollectionsKt.getOrNull(items, viewHolder.getBindingAdapterPosition());
            final ProductItem product = itemAtPos instanceof ProductItem
                    ? (ProductItem) itemAtPos
                    : null;
            // A type-1 row that is not a ProductItem, or has quantity 0 or less, cannot be swiped.
            return product != null && product.quantity > 0
                    ? swipeFlags
                    : 0;
        }

        return 0;
    }

    /**
     * Defines how individual items are drawn during swipe operations.
     * Implements visual feedback with background and icon that grow with swipe distance.
     *
     * @param canvas The canvas on which to draw
     * @param recyclerView The RecyclerView instance
     * @param viewHolder The target ViewHolder being swiped
     * @param dX The horizontal displacement from swipe
     * @param dY The vertical displacement from swipe
     * @param actionState The type of action state active
     * @param isCurrentlyActive Whether the user is actively swiping
     */
    @Override
    public void onChildDraw(
            Canvas canvas,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive
    ) {
        // Once fully swiped and released, follow the view's own translation
        final boolean isEndSwipeAction = ( int ) Math.abs( dX ) == viewHolder.itemView.getWidth()
                && !isCurrentlyActive;

        // While the finger is down, or before the full width is reached, the raw dX is used.
        final float updatedDx = isEndSwipeAction
                ? viewHolder.itemView.getTranslationX()
                : dX;

        // Exit early for non-swipe actions (1 is the swipe action state)
        if ( actionState != 1 ) {
            return;
        }


        // Despite its name, this holds the item's height, not its top edge.
        final int itemTop = viewHolder.itemView.getHeight();

        // Calculate the absolute distance swiped
        final float swipeDistance = Math.abs(updatedDx);
        // Distance stops growing at the threshold, so the icon scale settles once the swipe passes
        // it.
        final float distance = Math.min(
                swipeThreshold,
                swipeDistance
        );

        // Map the swipe distance onto the 0..1 range
        final FloatRange inputRange = new FloatRange( swipeThreshold );
        final FloatRange outputRange = new FloatRange( 1f );
        final float fraction = ( distance - ( ( Number ) inputRange.getStart() ).floatValue() )
                / ( ( ( Number ) inputRange.getEnd() ).floatValue() - ( ( Number ) inputRange.getStart() ).floatValue() );
        final float progressAlpha = Math.min(
                ( ( Number ) outputRange.getEnd() ).floatValue(),
                Math.max(
                        ( ( Number ) outputRange.getStart() ).floatValue(),
                        ( ( ( Number ) outputRange.getEnd() ).floatValue() - ( ( Number ) outputRange.getStart() ).floatValue() ) * fraction
                )
        );

        // AnticipateOvershootInterpolator dips below 0 at first and overshoots above 1 near the
        // end. Clamping at 0 stops negative, inverted icon bounds, but the icon can briefly exceed
        // iconSize.
        final float scale = Math.max(0f, interpolator.getInterpolation( progressAlpha ));

        // Calculate scaled icon size
        final float scaledIconSize = scale * iconSize;

        // Calculate base vertical center position
        final float verticalCenter = ( itemTop / 2 ) + viewHolder.itemView.getTop();
        // itemTop / 2 is integer division. For height 100, view top 200 and a 48px icon: centre
        // 250, top 226, bottom 274.
        final int top = (int) (verticalCenter - scaledIconSize / 2);
        final int bottom = (int) (top + scaledIconSize);


        if(updatedDx > 0) {
            // The strip starts at x = 0 and runs to the current offset, so it grows with the
            // swipe.
            swipeRect.set( 0, viewHolder.itemView.getTop(), updatedDx, viewHolder.itemView.getBottom() );
            canvas.drawRect( swipeRect, backgroundPaint );

            if(deleteIcon != null) {

                // Calculate the final position after animation completes
                final float finalPosition = Math.min( swipeThreshold, updatedDx ) / 2f;
                // The icon is centred in the revealed strip until the threshold, then stays put.
                // With threshold 112 and dX 200, its centre is at 56px.
                final int finalLeft = ( int ) ( finalPosition - ( scaledIconSize / 2 ) );
                final int finalRight = ( int ) ( finalLeft + scaledIconSize );

                deleteIcon.setBounds(
                        finalLeft,
                        top,
                        finalRight,
                        bottom
                );
                deleteIcon.draw( canvas );
            }

        } else if(updatedDx < 0 ) {
            final float maxRealSwipeDistance = Math.abs( updatedDx );

            // Mirrors the right-swipe case: the strip runs from the right edge inward by the
            // swiped distance.
            swipeRect.set( viewHolder.itemView.getRight() - maxRealSwipeDistance, viewHolder.itemView.getTop(), viewHolder.itemView.getRight(), viewHolder.itemView.getBottom() );

            canvas.drawRect( swipeRect, backgroundPaint );


            if(deleteIcon != null) {
                // Calculate the final position after animation completes
                final float finalPosition = swipeRect.right - Math.min( swipeThreshold, maxRealSwipeDistance ) / 2f;
                // Measured back from the right edge. With right 1080, threshold 112 and dX -200,
                // the centre is at 1024px.
                final int finalRight = ( int ) ( finalPosition + ( scaledIconSize / 2 ) );
                final int finalLeft = ( int ) ( finalRight - scaledIconSize );

                deleteIcon.setBounds(
                        finalLeft,
                        top,
                        finalRight,
                        bottom
                );
                deleteIcon.draw( canvas );
            }
        }
        // Receives the original dX, not updatedDx.
        super.onChildDraw(
                canvas,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
        );
    }

    @Override
    public boolean onMove(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target
    ) {
        // Returning false means no drag ever reports a completed move.
        return false;
    }

    /**
     * Handles a swipe event on a RecyclerView item.
     *
     * @param viewHolder The ViewHolder that has been swiped
     * @param direction The direction in which the swipe occurred
     */
    @Override
    public void onSwiped(
            RecyclerView.ViewHolder viewHolder,
            int direction
    ) {
        // The adapter that bound this holder is used, so getBindingAdapterPosition() below is an
        // index into that adapter's list.
        final RecyclerView.Adapter adapter = viewHolder.getBindingAdapter();
        final MenuAdapter menuAdapter = adapter instanceof MenuAdapter
                ? (MenuAdapter) adapter
                : null;

        if( menuAdapter == null ) {
            return;
        }

        // The list is read again at swipe time; if the row no longer resolves to a ProductItem,
        // onSwipe is not called.
        final List items = menuAdapter.differ.getCurrentList();
        final Object itemAtPos = CollectionsKt.getOrNull(items, viewHolder.getBindingAdapterPosition());
        final ProductItem product = itemAtPos instanceof ProductItem
                ? (ProductItem) itemAtPos
                : null;

        if( product == null ) {
            return;
        }

        // This method does not change the list itself.
        onSwipe.invoke( product.product );
    }

}
