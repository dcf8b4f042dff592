/*
 * Counter widget that inflates a card holding a ticker number between minus and plus buttons. It
 * keeps the count between minCount and maxCount through its setters and forwards styling calls to
 * the inner card. setCount is where the value changes: it notifies the listener, then
 * updateButtons redraws the number and enables or dims each button. The plus and minus buttons get
 * PlusMinusClickListener with codes 0 and 1. The constructor either sets binding or throws.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.robinhood.ticker.TickerView;

import kotlin.jvm.functions.Function0;

import app.widgets.PlusMinusClickListener;
import app.widgets.OnCountChangeListener;

import app.ui.binding.BindingViews;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;



public final class PlusMinusCounter extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public BindingViews binding;
    /**
     * The bounds start at 1..100 in the constructor. setCount itself does not clamp to them; only
     * setMinCount and setMaxCount pull the count back inside.
     */
    public int maxCount;
    public int minCount;
    public int count;
    public OnCountChangeListener countChangeListener;
    public Function0 plusClickedCallback;
    public Function0 minusClickedCallback;

    public PlusMinusCounter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        maxCount = 100;
        minCount = 1;
        this.setClipChildren(false);
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.plus_minus_counter, this, false);
        this.addView(view);
        // missingId is moved on before each lookup, so the exception names the first child not
        // found in plus_minus_counter.
        int missingId = R.id.counter;
        TickerView tickerView = (TickerView)ViewBindings.findChildViewById(view, R.id.counter);

        if (tickerView != null) {
            missingId = R.id.minusButton;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.minusButton);
            if (imageView != null) {
                missingId = R.id.plusButton;
                ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, R.id.plusButton);
                if (imageView2 != null) {
                    // The inflated root is a card and is passed twice, filling both the root slot
                    // and the card slot of the binding.
                    this.binding = new BindingViews((MaterialCardView) view, tickerView, imageView, imageView2, (MaterialCardView) view);
                    // Only digits are given to the ticker as its character list, so the count
                    // animates digit by digit.
                    tickerView.setCharacterLists("0123456789");
                    // count starts at 0, so setting 1 always differs and runs updateButtons. No
                    // listener is attached yet, so none is called.
                    this.setCount(DEFAULT_VALUE+1);
                    binding.plusButton.setOnClickListener(new PlusMinusClickListener(this, 0));
                    binding.minusButton.setOnClickListener(new PlusMinusClickListener(this, 1));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void updateButtons() {
        BindingViews viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((TickerView)viewBinding.counter).setText(String.valueOf(this.count));
        boolean minusEnabledByDefault = false;
        ImageView imageView = (ImageView)viewBinding.plusButton;
        // Plus is enabled only below maxCount and minus only above minCount, and a disabled button
        // is faded to alpha 0.2. With count 1, min 1 and max 100, plus is fully opaque and minus
        // is faded.
        boolean enabled = this.count < this.maxCount;
        imageView.setEnabled(enabled);
        imageView = (ImageView)viewBinding.plusButton;
        float alpha = imageView.isEnabled() ? 1.0f : 0.2f;
        imageView.setAlpha(alpha);
        imageView = (ImageView)viewBinding.minusButton;
        enabled = minusEnabledByDefault;
        if (this.count > this.minCount) {
            enabled = true;
        }
        imageView.setEnabled(enabled);
        imageView = (ImageView)viewBinding.minusButton;
        alpha = imageView.isEnabled() ? 1.0f : 0.2f;
        imageView.setAlpha(alpha);
    }

    public final void applyStrokeColor(int color) {
        BindingViews viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        MaterialCardView materialCardView = (MaterialCardView)viewBinding.root;
        materialCardView.setStrokeColor(color);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        materialCardView = (MaterialCardView)viewBinding.root;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the stroke is 1 dp. The int cast truncates, so
        // on a 0.75 density screen it becomes 0 px and no stroke shows.
        float strokeWidth = TypedValue.applyDimension((int)1, (float)1.0f, this.getContext().getResources().getDisplayMetrics());
        materialCardView.setStrokeWidth((int)strokeWidth);
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCardBackgroundColor(int color) {
        BindingViews viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((MaterialCardView)viewBinding.root).setCardBackgroundColor(color);
    }

    public final void setCardCornerRadius(float radius) {
        BindingViews viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((MaterialCardView)viewBinding.root).setRadius(radius);
    }

    public final void setCount(int newCount) {
        // Setting the current value again does nothing, so the listener fires only on a real
        // change, and it fires before the buttons are redrawn.
        if (this.count != newCount) {
            this.count = newCount;
            OnCountChangeListener onCountChangeListener = this.countChangeListener;
            if (onCountChangeListener != null) {
                onCountChangeListener.onCountChanged(newCount);
            }
            this.updateButtons();
        }

    }

    @Override
    public void setElevation(float elevation) {
        // Elevation goes to the inner card's card elevation instead of to this layout.
        BindingViews viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((MaterialCardView)viewBinding.root).setCardElevation(elevation);
    }

    public final void setMainColor(int color) {
        BindingViews viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TickerView tickerView = (TickerView)viewBinding.counter;
        tickerView.setTextColor(color);
        ((ImageView)viewBinding.plusButton).setImageTintList(ColorStateList.valueOf((int)color));
        ((ImageView)viewBinding.minusButton).setImageTintList(ColorStateList.valueOf((int)color));
    }

    public final void setMaxCount(int newMax) {
        // Buttons are refreshed first, then the count is lowered if it is now above the maximum.
        // For example, count 7 and setMaxCount(5) ends with count 5 and the listener told 5. An
        // equal count reaches setCount but changes nothing.
        if (this.maxCount != newMax) {
            this.maxCount = newMax;
            this.updateButtons();
            if (newMax <= this.count) {
                this.setCount(newMax);
            }
        }

    }

    public final void setMinCount(int newMin) {
        if (this.minCount != newMin) {
            this.minCount = newMin;
            this.updateButtons();
            // This mirrors setMaxCount: with count 2, setMinCount(4) raises the count to 4 and
            // notifies the listener.
            if (this.count <= newMin) {
                this.setCount(newMin);
            }
        }

    }

    public final void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        this.countChangeListener = onCountChangeListener;
    }

    public final void setOnMinusClickedCallback(Function0 minusClickedCallback) {
        this.minusClickedCallback = minusClickedCallback;
    }

    public final void setOnPlusClickedCallback(Function0 plusClickedCallback) {
        this.plusClickedCallback = plusClickedCallback;
    }
}
