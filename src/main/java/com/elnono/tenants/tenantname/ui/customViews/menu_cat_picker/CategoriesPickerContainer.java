/*
 * Shows a vertical, scrollable list of menu category views with one selected category and a
 * collapsed mode that shows only that category. setUpWithCategories rebuilds the view list and
 * then reapplies styling, selection and click listeners in that order, while each setter runs only
 * its matching refresh. updateSelection marks the views and then calls updateViews, which sets
 * visibility, the down-arrow hint and the scroll position, so every selection change passes
 * through both. In collapsed mode a selection refresh also pulses the selected view and the arrow
 * and fires haptic feedback.
 */
package com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker;

import app.basket.ui.AbstractMenuCategory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.modules.ComponentStyler;

import com.elnono.tenants.itsu.R;

import kotlin.jvm.functions.Function1;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import views.ViewUtils;

import preorder2.LayoutChangeListener;

import categories.CategoryClickListener;
import categories.CategoryView;
import j3.q0_2;
import app.debugconfig.m_2;
import wk.s_2;

public final class CategoriesPickerContainer extends FrameLayout {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Kept in step with the children of categoriesLayout; every refresh method walks this list
     * rather than the layout.
     */
    public final ArrayList<CategoryView> categoryViews;
    public final LinearLayout categoriesLayout;
    public final ScrollView scrollView;
    /**
     * Overlaid at the end of the frame; it is shown only in collapsed mode and only when there are
     * at least two categories.
     */
    public final ImageView arrowIcon;
    /**
     * A null value removes click handling from every category view.
     */
    public Function1 onCategoryClickListener;
    public AbstractMenuCategory selectedCategory;
    public ComponentStyler uiDecorator;
    /**
     * When true only the selected category stays visible; changed through
     * setShowOnlySelectedCategory.
     */
    public boolean showOnlySelected;

    public CategoriesPickerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_2.t(context, "context");
        this.categoryViews = new ArrayList();
        ScrollView scrollView = new ScrollView(context);
        this.scrollView = scrollView;
        // The scroll view fills the width and wraps its height, and the category column inside it
        // does the same.
        addView(scrollView, -1, -2);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(1);
        // Clipping is off for children and padding, so the scale pulse in updateSelection can draw
        // past a view's bounds.
        linearLayout.setClipChildren(false);
        linearLayout.setClipToPadding(false);
        int paddingH = linearLayout.getResources().getDimensionPixelSize(R.dimen.default_margin);
        int paddingV = linearLayout.getResources().getDimensionPixelSize(R.dimen.default_margin_small);
        linearLayout.setPadding(paddingH, paddingV, paddingH, paddingV);
        this.categoriesLayout = linearLayout;
        scrollView.addView(this.categoriesLayout, -1, -2);
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.ic_arrow_down);
        ViewUtils.setVisible(arrow, false);
        this.arrowIcon = arrow;
        // The arrow is an 18dp square whose end margin is the column's end padding plus one more
        // default_margin, e.g. 16px padding plus 16px margin places it 32px from the end.
        int arrowSize = (int) ViewUtils.dpToPx(18.0f, getResources());
        int arrowSize2 = (int) ViewUtils.dpToPx(18.0f, getResources());
        FrameLayout.LayoutParams arrowLps = new FrameLayout.LayoutParams(arrowSize, arrowSize2, 8388629);
        arrowLps.setMarginEnd(this.categoriesLayout.getPaddingEnd() + getResources().getDimensionPixelSize(R.dimen.default_margin));
        addView(arrow, arrowLps);
        // In the layout editor one placeholder category is added and selected so the preview shows
        // a selected row.
        if (isInEditMode()) {
            setUpWithCategories(m_2.e0(new AbstractMenuCategory("id", "Category")));
            setSelectedCategory(new AbstractMenuCategory("id", "Category"));
        }
    }

    public final Function1 getOnCategoryClickListener() {
        return this.onCategoryClickListener;
    }

    public final AbstractMenuCategory getSelectedCategory() {
        return this.selectedCategory;
    }

    public final ComponentStyler getUiDecorator() {
        return this.uiDecorator;
    }

    /**
     * Existing views are rewired at once; views created later get the listener when
     * setUpWithCategories calls updateClickListeners.
     */
    public final void setOnCategoryClickListener(Function1 listener) {
        this.onCategoryClickListener = listener;
        updateClickListeners();
    }

    public final void setSelectedCategory(AbstractMenuCategory value) {
        AbstractMenuCategory oldElement = this.selectedCategory;
        this.selectedCategory = value;
        // updateSelection runs only when m_2.f(oldElement, value) returns false, so setting the
        // same value again does no view work and fires no pulse.
        if (!m_2.f(oldElement, value)) {
            updateSelection();
        }
    }

    public final void setShowOnlySelectedCategory(boolean onlySelectedCategory) {
        setShowOnlySelected(onlySelectedCategory);
    }

    /**
     * Only updateViews reruns here, not updateSelection, so toggling the mode never pulses or
     * fires haptic feedback.
     */
    private final void setShowOnlySelected(boolean it) {
        boolean oldElement = this.showOnlySelected;
        this.showOnlySelected = it;
        if (oldElement != it) {
            updateViews();
        }
    }

    /**
     * Passing null leaves earlier styling on the views, because applyDecorator does nothing while
     * no styler is set.
     */
    public final void setUiDecorator(ComponentStyler componentStyler) {
        this.uiDecorator = componentStyler;
        applyDecorator();
    }

    /**
     * Reused views are rebound with setUpWithCategory; missing ones are created without attributes
     * and appended to the column, and an empty list leaves no views at all. The three refreshes at
     * the end must follow the rebuild because each walks categoryViews; without them, new views
     * would have no styling, selection state or click listener.
     */
    public final void setUpWithCategories(List<AbstractMenuCategory> categories) {
        m_2.t(categories, "categories");
        int count = categories.size();
        // Existing views are reused for the first categories; the surplus ones are removed.
        List reusableViews = s_2.g1(this.categoryViews, count);
        // Views outside the reusable part are detached from the column before the list is cleared,
        // so the layout never keeps a view the list no longer tracks.
        for (Object view : s_2.e1(this.categoryViews, reusableViews)) {
            this.categoriesLayout.removeView((CategoryView) view);
        }
        this.categoryViews.clear();
        int index = 0;
        for (AbstractMenuCategory category : categories) {
            CategoryView categoryView = (CategoryView) s_2.P0(index, reusableViews);
            if (categoryView != null) {
                categoryView.setUpWithCategory(category);
                this.categoryViews.add(categoryView);
            } else {
                Context knightHawkRider = getContext();
                m_2.s(knightHawkRider, "getContext(...)");
                CategoryView newView = new CategoryView(knightHawkRider, null);
                newView.setUpWithCategory(category);
                this.categoriesLayout.addView(newView, -1, -2);
                this.categoryViews.add(newView);
            }
            index++;
        }
        applyDecorator();
        updateSelection();
        updateClickListeners();
    }

    public final void applyDecorator() {
        ComponentStyler styler = this.uiDecorator;
        if (styler != null) {
            for (CategoryView view : this.categoryViews) {
                view.setUiDecorator(styler);
            }
            // The arrow is tinted with the styler's config tintColor.
            this.arrowIcon.setImageTintList(ColorStateList.valueOf(styler.config.tintColor));
        }
    }

    public final void updateClickListeners() {
        Function1 function = this.onCategoryClickListener;
        if (function == null) {
            for (CategoryView view : this.categoryViews) {
                view.setOnClickListener(null);
            }
            return;
        }
        for (CategoryView categoryView : this.categoryViews) {
            // A separate listener holding the function and that same view is created for each
            // view.
            categoryView.setOnClickListener(new CategoryClickListener(function, 0, categoryView));
        }
    }

    public final void updateSelection() {
        AbstractMenuCategory selectedCategory = this.selectedCategory;
        // With no selection every view is unmarked; otherwise each view is marked when m_2.f on
        // the selected category and its own category returns true, so more than one view can end
        // up marked.
        if (selectedCategory == null) {
            for (CategoryView categoryView : this.categoryViews) {
                categoryView.setCategorySelected(false);
            }
        } else {
            AbstractMenuCategory it = selectedCategory;
            for (CategoryView view : this.categoryViews) {
                view.setCategorySelected(m_2.f(it, view.getCategory()));
            }
        }
        updateViews();
        // Only the first marked view and the arrow are pulsed and feedback is fired from that
        // view; with no marked view nothing happens.
        if (this.showOnlySelected) {
            Object obj = null;
            Iterator<CategoryView> iterator = this.categoryViews.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                CategoryView next = iterator.next();
                CategoryView view = (CategoryView) next;
                if (view.isCategorySelected) {
                    obj = next;
                    break;
                }
            }
            CategoryView selectedView = (CategoryView) obj;
            if (selectedView != null) {
                ViewUtils.pulse(selectedView, 250L, 1.05f);
                ViewUtils.pulse(this.arrowIcon, 250L, 1.4f);
                selectedView.performHapticFeedback(4);
            }
        }
    }

    /**
     * In collapsed mode only marked views stay visible and the arrow shows for two or more
     * categories, e.g. one category hides it and three show it. In full mode every view is
     * visible, the arrow is hidden and the list scrolls to the first marked view.
     */
    public final void updateViews() {
        if (this.showOnlySelected) {
            for (CategoryView view : this.categoryViews) {
                ViewUtils.setVisible(view, view.isCategorySelected);
            }
        } else {
            for (CategoryView view2 : this.categoryViews) {
                ViewUtils.setVisible(view2, true);
            }
        }
        if (!this.showOnlySelected) {
            ViewUtils.setVisible(this.arrowIcon, false);
            CategoryView findLast = null;
            Iterator<CategoryView> iterator = this.categoryViews.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                CategoryView next = iterator.next();
                CategoryView view = (CategoryView) next;
                if (view.isCategorySelected) {
                    findLast = next;
                    break;
                }
            }
            CategoryView selectedView = findLast;
            if (selectedView != null) {
                final LinearLayout layout = this.categoriesLayout;
                final View layoutView = layout;
                // Scroll to the selected category once the layout has been measured.
                if (!q0_2.c(layoutView) || layoutView.isLayoutRequested()) {
                    layoutView.addOnLayoutChangeListener(new LayoutChangeListener(selectedView, 1, this));
                } else {
                    // The target y is the view's top minus 16dp minus the column's top padding,
                    // leaving space above it; e.g. a top of 400px with 16dp at 32px and 8px
                    // padding scrolls to 360.
                    this.scrollView.scrollTo(0, selectedView.getTop() - ((int) ViewUtils.dpToPx(16.0f, getResources())) - layout.getPaddingTop());
                }
            }
        } else {
            ImageView imageView = this.arrowIcon;
            boolean z = true;
            if (this.categoryViews.size() <= 1) {
                z = false;
            }
            ViewUtils.setVisible(imageView, z);
        }
    }
}
