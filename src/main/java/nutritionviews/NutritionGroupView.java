package nutritionviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.menu.NutritionEntry;
import app.menu.NutritionGroup;
import app.modules.ComponentStyler;

/**
 * One titled group of a product's nutrition facts: the title, then one row per fact, in the
 * group's order. items holds the rows, which the container shows or hides.
 */
public final class NutritionGroupView extends LinearLayout {
    public final ArrayList items = new ArrayList();
    public final TextView titleText;
    public ComponentStyler uiDecorator;

    public NutritionGroupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, getResources().getDisplayMetrics());
        titleText = new TextView(context);
        titleText.setTypeface(null, Typeface.BOLD);
        titleText.setPadding(0, padding * 2, 0, padding);
        addView(titleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the group's title (none when it has no title) and rebuilds its rows. */
    public final void setUpWithNutritionInformation(NutritionGroup group) {
        titleText.setText(group.title);
        titleText.setVisibility(group.title == null || group.title.isEmpty() ? GONE : VISIBLE);
        for (Object row : items) {
            removeView((NutritionItemView) row);
        }
        items.clear();
        List entries = group.entries;
        for (Object entry : entries) {
            NutritionItemView row = new NutritionItemView(getContext());
            row.setUpWithNutritionEntry((NutritionEntry) entry);
            if (uiDecorator != null) {
                row.setUiDecorator(uiDecorator);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            items.add(row);
        }
    }

    public final void setUiDecorator(ComponentStyler uiDecorator) {
        this.uiDecorator = uiDecorator;
        uiDecorator.styleTextView(titleText);
        for (Object row : items) {
            ((NutritionItemView) row).setUiDecorator(uiDecorator);
        }
    }
}
