/*
 * Binds a menu option row where the user picks a quantity, using minus and plus buttons around a
 * TickerView that shows the count. It always inflates the counter layout. Every getter casts the
 * shared binding to CounterOptionBinding and fails through Checks if the bound view is null. The
 * row has no compound button, so getCheckBox returns null.
 */
package app.menu.options;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.robinhood.ticker.TickerView;

import bindings.CounterOptionBinding;
import checks.Checks;

public final class CounterOptionViewHolder extends OptionViewHolder {

    public CounterOptionViewHolder(ViewGroup parent) {
        super(parent, CounterOptionInflater.INSTANCE);
        Checks.checkNotNullParameter(parent, "parent");
    }

    @Override
    public final CompoundButton getCheckBox() {
        // A counter row has no checked state; the quantity is shown and changed through the
        // counter view and the two buttons instead.
        return null;
    }

    @Override
    public final ShapeableImageView getImage() {
        ShapeableImageView shapeableImageView = ((CounterOptionBinding)
                binding).image;
        Checks.checkNotNullExpressionValue(shapeableImageView, "image");

        return shapeableImageView;
    }

    @Override
    public final ImageView getMinusButton() {
        // The binding types the minus button as AppCompatImageView, which is widened to ImageView
        // to match the abstract getter.
        AppCompatImageView minusButton = ((CounterOptionBinding)
                binding).minusButton;
        Checks.checkNotNullExpressionValue(minusButton, "minusButton");

        return minusButton;
    }

    @Override
    public final ImageView getPlusButton() {
        ImageView plusButton = ((CounterOptionBinding)
                binding).plusButton;
        Checks.checkNotNullExpressionValue(plusButton, "plusButton");

        return plusButton;
    }

    @Override
    public final TickerView getCounterView() {
        // Returned so callers can display the current quantity for this option.
        TickerView counterTv = ((CounterOptionBinding)
                binding).counterTv;
        Checks.checkNotNullExpressionValue(counterTv, "counterTv");

        return counterTv;
    }

    @Override
    public final DefaultFontTextView getSubtitleView() {
        DefaultFontTextView subtitleTv = ((CounterOptionBinding)
                binding).subtitleTv;
        Checks.checkNotNullExpressionValue(subtitleTv, "subtitleTv");

        return subtitleTv;
    }

    @Override
    public final TextView getTitleView() {
        DefaultFontTextView title = ((CounterOptionBinding)
                binding).title;
        Checks.checkNotNullExpressionValue(title, "title");

        return title;
    }
}
