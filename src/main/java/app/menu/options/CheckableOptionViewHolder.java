/*
 * Binds one selectable menu option row that shows either a radio button or a checkbox, chosen by
 * the style given at construction. The constructor inflates the radio layout for style 1 and the
 * checkbox layout for other styles. For style 0 every getter reads the checkbox binding, and for
 * style 1 the radio binding. This row has no quantity controls, so the minus, plus and counter
 * getters return null and callers must treat those views as absent.
 */
package app.menu.options;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.robinhood.ticker.TickerView;

import bindings.CheckboxOptionBinding;
import bindings.RadioOptionBinding;
import checks.Checks;

public final class CheckableOptionViewHolder extends OptionViewHolder {

    /**
     * Fixed at construction and read by every view getter to pick the binding class to cast to: 0
     * is the checkbox row and 1 the radio row.
     */
    public final int viewStyle;

    public CheckableOptionViewHolder(ViewGroup parent, int viewStyle) {
        // style 1 is the radio layout, any other the checkbox layout
        super(parent, viewStyle != 1 ? CheckboxOptionInflater.INSTANCE : RadioOptionInflater.INSTANCE);
        // Java requires the super call first, so this null check on parent runs only after the
        // inflater has already received it.
        Checks.checkNotNullParameter(parent, "parent");
        this.viewStyle = viewStyle;
    }

    @Override
    public final CompoundButton getCheckBox() {
        // Returns the checkable control as a CompoundButton, so callers can set or read its
        // checked state without knowing whether it is an AppCompatCheckBox or a RadioButton.
        int style = this.viewStyle;
        switch (style) {
            case 0: {
                AppCompatCheckBox appCompatCheckBox = ((CheckboxOptionBinding)
                        binding).checkBox;
                // Fails at once with the field name if the bound view is null, instead of passing
                // a null view on to the caller.
                Checks.checkNotNullExpressionValue(appCompatCheckBox, "checkBox");
                return appCompatCheckBox;
            }
            default: {
                RadioButton radioButton = ((RadioOptionBinding)
                        binding).checkBox;
                Checks.checkNotNullExpressionValue(radioButton, "checkBox");
                return radioButton;
            }
        }
    }

    @Override
    public final ShapeableImageView getImage() {
        // Both layouts hold a ShapeableImageView for the option picture, so only the binding cast
        // differs between the two branches.
        int style = this.viewStyle;
        switch (style) {
            case 0: {
                ShapeableImageView shapeableImageView = ((CheckboxOptionBinding)
                        binding).image;
                Checks.checkNotNullExpressionValue(shapeableImageView, "image");
                return shapeableImageView;
            }
            default: {
                ShapeableImageView shapeableImageView = ((RadioOptionBinding)
                        binding).image;
                Checks.checkNotNullExpressionValue(shapeableImageView, "image");
                return shapeableImageView;
            }
        }
    }

    /**
     * Checkable rows have no counter, so this getter, getPlusButton and getCounterView all return
     * null.
     */
    @Override
    public final ImageView getMinusButton() {
        return null;
    }

    @Override
    public final ImageView getPlusButton() {
        return null;
    }

    @Override
    public final TickerView getCounterView() {
        return null;
    }

    @Override
    public final DefaultFontTextView getSubtitleView() {
        // Both layouts use the same DefaultFontTextView type for the subtitle, so each branch
        // returns it unchanged.
        int style = this.viewStyle;
        switch (style) {
            case 0: {
                DefaultFontTextView subtitleTv = ((CheckboxOptionBinding)
                        binding).subtitleTv;
                Checks.checkNotNullExpressionValue(subtitleTv, "subtitleTv");
                return subtitleTv;
            }
            default: {
                DefaultFontTextView subtitleTv = ((RadioOptionBinding)
                        binding).subtitleTv;
                Checks.checkNotNullExpressionValue(subtitleTv, "subtitleTv");
                return subtitleTv;
            }
        }
    }

    @Override
    public final TextView getTitleView() {
        // Returned as the wider TextView type that OptionViewHolder declares, although both
        // bindings hold a DefaultFontTextView here.
        int style = this.viewStyle;
        switch (style) {
            case 0: {
                DefaultFontTextView title = ((CheckboxOptionBinding)
                        binding).title;
                Checks.checkNotNullExpressionValue(title, "title");
                return title;
            }
            default: {
                DefaultFontTextView title = ((RadioOptionBinding)
                        binding).title;
                Checks.checkNotNullExpressionValue(title, "title");
                return title;
            }
        }
    }

}
