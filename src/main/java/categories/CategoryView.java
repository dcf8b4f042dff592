/*
 * A picker row that keeps its category, selection flag and styler in public fields; getCategory
 * gives null until setUpWithCategory runs, and selecting changes only the typeface, never the
 * text.
 */
package categories;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.basket.ui.AbstractMenuCategory;
import app.modules.ComponentStyler;

/**
 * One row of the menu category picker: shows the category's title, in bold while it is the
 * selected one.
 */
public final class CategoryView extends AppCompatTextView {

    public AbstractMenuCategory category;
    public boolean isCategorySelected;
    public ComponentStyler uiDecorator;

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 dp in pixels, truncated by the cast: at density 2.0 the sides get 32 px, and the top
        // and bottom get 16 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    public final AbstractMenuCategory getCategory() {
        return category;
    }

    public final void setUpWithCategory(AbstractMenuCategory category) {
        // Needs a non-null category, since its title is read at once.
        this.category = category;
        setText(category.title);
    }

    public final void setUiDecorator(ComponentStyler styler) {
        this.uiDecorator = styler;
        styler.styleTextView(this);
    }

    public final void setCategorySelected(boolean selected) {
        this.isCategorySelected = selected;
        setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
