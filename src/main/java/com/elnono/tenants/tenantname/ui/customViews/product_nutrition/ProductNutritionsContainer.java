/*
 * Lays out one group view per nutrition group in a vertical list and hides rows when only calories
 * are wanted. setUpWithProductNutritions sets up again, by position, the views
 * ListUtils.takeReusable returns, removes the views ListUtils.unusedViews reports, and creates new
 * group views for any extra groups. It then runs updateVisibility and restyles every group if a
 * styler is stored. updateVisibility hides each non-highlighted row while onlyShowCalories is set,
 * gives every visible row except the last a divider, hides groups with no visible row, and hides
 * the container when no group is visible. The setters store their value first and then re-run
 * visibility or styling on the views that already exist.
 */
package com.elnono.tenants.tenantname.ui.customViews.product_nutrition;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import app.modules.ComponentStyler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.menu.NutritionGroup;

import app.menu.NutritionEntry;



import nutritionviews.NutritionItemView;

import nutritionviews.NutritionGroupView;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewKt;
import kotlin.collections.CollectionsKt;
import kotlinsupport.KotlinIntrinsics;
import viewutils.ViewUtils;
import collectionutils.ListUtils;

public final class ProductNutritionsContainer extends LinearLayout {
    /**
     * Group views in the same order as the groups last passed to setUpWithProductNutritions; that
     * method clears and refills this list on each call.
     */
    public final ArrayList nutritionViews = new ArrayList();
    /**
     * While true, updateVisibility hides every row whose entry is not highlighted.
     */
    public boolean onlyShowCalories;    
    /**
     * Kept so that group views created by a later setUpWithProductNutritions call are styled as
     * well.
     */
    public ComponentStyler uiDecorator;

    public ProductNutritionsContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(VERTICAL);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this converts 16 dp to pixels; on a display
        // with density 2.0 it gives 32 px of horizontal padding.
        int px = (int) TypedValue.applyDimension(1, 16.0F, getResources().getDisplayMetrics());
        setPadding(px, 0, px, 0);
        // In the layout editor, one sample group with a single highlighted energy row is shown, so
        // the preview is not empty.
        if (isInEditMode()) {
            setUpWithProductNutritions(CollectionsKt.listOf(new NutritionGroup("Nutrition", CollectionsKt.listOf(new NutritionEntry("Energy", "550 kcal", true)))));
        }
    }

    /**
     * Runs per group in three passes: toggle the non-highlighted rows, count the visible rows,
     * then set dividers and group visibility. The container is updated after every group, so it
     * reflects the new group states.
     */
    public final void updateVisibility() {
        Iterator nutritionGroupIterator = this.nutritionViews.iterator();
        boolean actuallyShowGroupVisible;
        while(nutritionGroupIterator.hasNext()) {
            NutritionGroupView subView = (NutritionGroupView)nutritionGroupIterator.next();
            // Counts every visible row, highlighted ones included, so a group that has only its
            // calories row showing still counts as visible.
            int itemsVisibleUncalc = 0;
            boolean showCalories = this.onlyShowCalories;            
            ArrayList items = subView.items;
            ArrayList filterItems = new ArrayList();
            Iterator subItemsIterator = items.iterator();
            NutritionItemView first;            
            // items that are hidden when only calories are shown
            while(subItemsIterator.hasNext()) {
                Object element = subItemsIterator.next();
                first = (NutritionItemView)element;
                NutritionEntry item = first.item;
                // Rows with no NutritionItem are kept too; the calories row (the highlighted
                // entry) is left out, so this pass never changes its visibility.
                if (item != null ? !item.highlighted : true) {
                    filterItems.add(element);
                }
            }
            Iterator filteredIterator = filterItems.iterator();
            while(filteredIterator.hasNext()) {
                first = (NutritionItemView)filteredIterator.next();
                ViewUtils.setVisible(first, !showCalories); // Visible only if calories aren't only wanted
            }
            // count the visible items
            if (!items.isEmpty()) {
                Iterator itemsVisible = items.iterator();
                while(itemsVisible.hasNext()) {
                    NutritionItemView lastItem = (NutritionItemView)itemsVisible.next();
                    if (ViewUtils.isVisible(lastItem)) {
                        ++itemsVisibleUncalc;
                        // Wrap-around guard: an int counter that overflowed past its maximum would
                        // turn negative here.
                        if (itemsVisibleUncalc < 0) {                            
                            KotlinIntrinsics.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // every visible item except the last one shows a divider
            ArrayList items_visible = new ArrayList();
            Iterator visibleIterator = items.iterator();
            while(visibleIterator.hasNext()) {
                Object element = visibleIterator.next();
                if (ViewUtils.isVisible((NutritionItemView)element)) {
                    items_visible.add(element);
                }
            }    
            // Position among the visible rows only. For example, with 3 visible rows the rows at
            // positions 0 and 1 get a divider and the row at position 2 does not.
            int item_index = 0;       
            Iterator items_vis_iterator = items_visible.iterator();
            while(items_vis_iterator.hasNext()) {        
                Object vitem = items_vis_iterator.next();        
                if (item_index < 0) {
                    KotlinIntrinsics.throwIndexOverflow();
                    throw null;
                }
                NutritionItemView vitemview = (NutritionItemView)vitem;
                // itemsVisibleUncalc was counted with the same isVisible test as items_visible, so
                // itemsVisibleUncalc - 1 is the last visible position.
                vitemview.setDividerVisibility(item_index != itemsVisibleUncalc - 1);
                ++item_index;
            }
            // A group with no visible rows is hidden, for example when calories-only mode is on
            // and the group has no highlighted row.
            actuallyShowGroupVisible = itemsVisibleUncalc > 0;
            ViewUtils.setVisible(subView, actuallyShowGroupVisible);
        }
        // this container is shown only if any group is visible
        if (!this.nutritionViews.isEmpty()) {
            Iterator groupIterator = this.nutritionViews.iterator();
            while(true) {
                if (!groupIterator.hasNext()) {
                    actuallyShowGroupVisible = false;
                    break;
                }
                if (ViewUtils.isVisible((NutritionGroupView)groupIterator.next())) {
                    actuallyShowGroupVisible = true;
                    break;
                }
            }
        } else {
            actuallyShowGroupVisible = false;
        }

        // Hidden when there are no groups or every group is hidden.
        ViewUtils.setVisible(this, actuallyShowGroupVisible);
    }

    /**
     * Storing the flag before updateVisibility runs is required, because the pass reads the field.
     */
    private void setOnlyShowCalories(boolean onlyShowCalories) {
        this.onlyShowCalories = onlyShowCalories;
        this.updateVisibility();
    }

    /**
     * A null styler is only stored: the group views keep whatever styling they already have.
     */
    private void setUiDecorator(ComponentStyler uiStyle) {
        this.uiDecorator = uiStyle;
        if (uiStyle != null) {
            Iterator groupIterator = this.nutritionViews.iterator();
            while(groupIterator.hasNext()) {
                NutritionGroupView groupView = (NutritionGroupView)groupIterator.next();
                groupView.setUiDecorator(uiStyle);                
            }
        }

    }
    public final void setCaloriesOnly(boolean caloriesOnly) {
        this.setOnlyShowCalories(caloriesOnly);
    }
    
    /**
     * Rejects null through the parameter check before the styler is stored and pushed to every
     * group.
     */
    public final void setDecorator(ComponentStyler uiDecorator) {
        KotlinIntrinsics.checkNotNullParameter(uiDecorator, "uiDecorator");
        this.setUiDecorator(uiDecorator);
    }
    /**
     * The views that are reused are re-bound to the groups by index; any index without a view gets
     * a new NutritionGroupView. Passing an empty list removes whatever unusedViews reports and
     * leaves nutritionViews empty.
     */
    public final void setUpWithProductNutritions(List<NutritionGroup> nutritions) {
        KotlinIntrinsics.checkNotNullParameter(nutritions, "nutritions");
        ArrayList groupViews = this.nutritionViews;
        List views = ListUtils.takeReusable(groupViews, nutritions.size());
        Iterator unusedIterator = ListUtils.unusedViews(groupViews, (Iterable)views).iterator();
        while(unusedIterator.hasNext()) {
            NutritionGroupView unusedView = (NutritionGroupView)unusedIterator.next();
            removeView(unusedView);
        }
        // Cleared here so that the loop below rebuilds the list in the same order as the incoming
        // groups.
        groupViews.clear();
        int i = 0;

        Iterator sectionIterator = nutritions.iterator();
        int index; 
        NutritionGroup section;
        NutritionGroupView nutritionGroupView;
        while(true) {
            if (!sectionIterator.hasNext()) {
                // Runs only after every group is bound, so new and reused rows both pick up the
                // current onlyShowCalories setting.
                this.updateVisibility();
                ComponentStyler decorator = this.uiDecorator;
                if (decorator != null) {
                    Iterator viewIterator = groupViews.iterator();

                    while(viewIterator.hasNext()) {
                        NutritionGroupView groupView = (NutritionGroupView)viewIterator.next();
                        groupView.setUiDecorator(decorator);
                    }
                }

                return;
            }
            index = i;
            i = index + 1;
            // Wrap-around guard for the running index, which would turn negative on overflow.
            if (index < 0) {
                KotlinIntrinsics.throwIndexOverflow();
                throw null;
            }
            section = (NutritionGroup)sectionIterator.next();
            nutritionGroupView = (NutritionGroupView)ListUtils.getOrNull(index, views);
            if (nutritionGroupView != null) {
                nutritionGroupView.setUpWithNutritionInformation(section);
                groupViews.add(nutritionGroupView);
            } else {
                Context newContext = this.getContext();
                KotlinIntrinsics.checkNotNullExpressionValue(newContext, "getContext(...)");
                NutritionGroupView newGroupView = new NutritionGroupView(newContext);
                newGroupView.setUpWithNutritionInformation(section);
                // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height; the new
                // view is appended after the existing children.
                addView(newGroupView, -1, -2);
                groupViews.add(newGroupView);
            }            
        }        
    }

    /** Whether any nutrition group is still shown after the last visibility pass. */
    public final boolean hasVisibleChildren() {
        for (Object groupView : this.nutritionViews) {
            // Reads the VISIBLE state that updateVisibility last applied to each group.
            if (ViewKt.isVisible((NutritionGroupView) groupView)) {
                return true;
            }
        }
        return false;
    }
}
