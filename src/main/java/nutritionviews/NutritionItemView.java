/*
 * Builds one nutrition row as a vertical stack: a horizontal line holding the name and value
 * texts, then a divider beneath it. setUpWithNutritionEntry fills both texts from an entry and
 * keeps that entry in item, setUiDecorator styles both texts, and setDividerVisibility shows or
 * removes the divider.
 */
package nutritionviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.menu.NutritionEntry;
import app.modules.ComponentStyler;

/**
 * One nutrition fact of a group: its name on the left, its value on the right (bold when it is
 * the highlighted calories entry), and a thin divider under it.
 */
public final class NutritionItemView extends LinearLayout {
    public NutritionEntry item;
    public final TextView nameText;
    public final TextView valueText;
    public final View divider;

    public NutritionItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 8 dp in pixels at the screen's density, for example 16 px at density 2.0; it sets the
        // row's vertical padding and the divider's height.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setPadding(0, padding, 0, padding);
        nameText = new TextView(context);
        valueText = new TextView(context);
        // A width of 0 with weight 1 gives the name all the room the value does not use, which
        // pushes the value to the right edge.
        row.addView(nameText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
        row.addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        // The divider is one eighth of the padding, but at least 1 px: 16 px padding gives 2 px,
        // while 6 px padding (density 0.75) would give 0 without the max.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, padding / 8)));
    }

    public final void setUpWithNutritionEntry(NutritionEntry entry) {
        this.item = entry;
        nameText.setText(entry.name);
        valueText.setText(entry.value);
        // The typeface is set in both cases, so a row set up again with a plain entry does not
        // stay bold from an earlier highlighted one.
        valueText.setTypeface(null, entry.highlighted ? Typeface.BOLD : Typeface.NORMAL);
    }

    public final void setDividerVisibility(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public final void setUiDecorator(ComponentStyler uiDecorator) {
        uiDecorator.styleTextView(nameText);
        uiDecorator.styleTextView(valueText);
    }
}
