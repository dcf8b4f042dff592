/*
 * Abstract base for option row holders. It gives row binding code one set of view getters whatever
 * layout was inflated. Subclasses pass the parent and a layout inflater function through to
 * BindingViewHolder. In the subclasses shown, a getter returns null for any view its layout does
 * not have.
 */
package app.menu.options;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.robinhood.ticker.TickerView;

import adapter.BindingViewHolder;

import kotlin.jvm.functions.Function3;

public abstract class OptionViewHolder extends BindingViewHolder {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }


    /**
     * Null for counter rows, which have no checkable control.
     */
    public abstract CompoundButton getCheckBox();


    public abstract ShapeableImageView getImage();

    /**
     * Null for checkable rows, as are getPlusButton and getCounterView.
     */
    public abstract ImageView getMinusButton();

    public abstract ImageView getPlusButton();

    public abstract TickerView getCounterView();

    public abstract DefaultFontTextView getSubtitleView();

    public abstract TextView getTitleView();

    protected OptionViewHolder() {
        super(null, null);
    }

    protected OptionViewHolder(ViewGroup parent, Function3 inflater) {
        super(parent, inflater);
    }
}
