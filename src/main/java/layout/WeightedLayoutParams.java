package layout;

import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Layout params of a cell in a flexbox row: the cell wraps its content and takes a share of the
 * row's free space in proportion to its weight (its flex grow), like a weighted LinearLayout cell.
 */
public class WeightedLayoutParams extends FlexboxLayoutManager.LayoutParams {
    /** The share of the row's free space this cell takes; 0 keeps it at its own width. */
    public float weight;

    public WeightedLayoutParams(int height) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, height);
    }

    @Override
    public float getFlexGrow() {
        return weight;
    }

    @Override
    public void setFlexGrow(float flexGrow) {
        weight = flexGrow;
    }
}
