/*
 * Draws a tinted divider line under rows of a RecyclerView backed by a MenuAdapter. getItemOffsets
 * reserves the same bottom gap under every row, and onDraw paints the divider into that gap only
 * for rows whose view type and the type from AdjacentViewTypeProvider both pass the type check.
 * The divider's height is fixed once in the constructor, and onDraw reuses a single Rect for child
 * bounds.
 */
package app.basket.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.graphics.drawable.DrawableCompat;

import utils.ViewUtils;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.g3_2;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Tinted once in the constructor. Both getItemOffsets and onDraw read its intrinsic height, so
     * the reserved gap and the drawn bar stay the same size.
     */
    public Drawable divider;
    /**
     * Both insets are applied as raw canvas offsets. onDraw swaps their sides in right-to-left
     * layouts.
     */
    public final int startInset;
    public final int endInset;
    public final int dividerHeight;
    /**
     * Reused scratch rectangle, overwritten for each child in onDraw so no Rect is allocated per
     * frame.
     */
    public final Rect childBounds;

    public DividerDecoration(Context context, int color, int startInset, int endInset) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        this.childBounds = new Rect();
        float onePixel = ViewUtils.dpToPx(1.0f, resources);
        // The height comes from the pixel size of 1dp, rounded up with Math.ceil before being
        // passed through g3_2.R.
        this.dividerHeight = g3_2.R((float) Math.ceil(onePixel));
        this.startInset = startInset;
        this.endInset = endInset;
        this.divider = new ShapeDrawable();
        DrawableCompat.setTint(this.divider, color);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The rect is reset first because it may carry earlier values. Bottom space is reserved
        // for every item, including items onDraw() draws no divider under.
        rect.set(0, 0, 0, 0);
        int intrinsicHeight = this.divider.getIntrinsicHeight();
        rect.bottom = this.dividerHeight + intrinsicHeight;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int top;
        int bottom;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Both early returns happen before canvas.save(), so no save is left without its matching
        // restore.
        if (layoutManager == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof MenuAdapter)) {
            adapter = null;
        }
        if (adapter == null) {
            return;
        }
        canvas.save();
        Rect rect = this.childBounds;
        // Despite their names, top and bottom hold the left and right x limits. With
        // clip-to-padding on, drawing is also clipped to the padded area.
        if (recyclerView.getClipToPadding()) {
            top = recyclerView.getPaddingLeft();
            bottom = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(top, recyclerView.getPaddingTop(), bottom, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            top = 0;
            bottom = recyclerView.getWidth();
        }
        boolean isRtl = recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Example: width 400, no padding, startInset 16, endInset 8 gives 16..392 in LTR and
        // 8..384 in RTL.
        int startX = top + (isRtl ? this.endInset : this.startInset);
        int endX = bottom - (isRtl ? this.startInset : this.endInset);
        // The loop stops one short of the child count, so the highest-index attached child never
        // gets a divider. With 5 children, only indices 0 to 3 are checked.
        int childCount = recyclerView.getChildCount() - 1;
        for (int index = 0; index < childCount; index++) {
            View childAt = recyclerView.getChildAt(index);
            int itemViewType = recyclerView.getChildViewHolder(childAt).getItemViewType();
            vk.m_2 adjacentViewType = g3_2.G(new AdjacentViewTypeProvider(layoutManager, recyclerView, index, 0));
            // Draw only when both this item's and the adjacent item's view types are 1, 2 or 3.
            if (!(itemViewType != 1 && itemViewType != 2 && itemViewType != 3 || ((Number) adjacentViewType.getValue()).intValue() != 1 && ((Number) adjacentViewType.getValue()).intValue() != 2 && ((Number) adjacentViewType.getValue()).intValue() != 3)) {
                recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
                // Adding the child's translationY keeps the divider moving with rows that are
                // translated, for example during item animations.
                int dividerBottom = rect.bottom + g3_2.R(childAt.getTranslationY());
                // The bottom edge meets the decorated bottom and the height matches the space
                // reserved in getItemOffsets().
                this.divider.setBounds(startX, dividerBottom - this.divider.getIntrinsicHeight() - this.dividerHeight, endX, dividerBottom);
                this.divider.draw(canvas);
            }
        }
        // Undoes the clipRect above so later drawing on the canvas is not clipped.
        canvas.restore();
    }
}
