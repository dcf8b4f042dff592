/*
 * A card that acts as a call-to-action button and switches between an active and an inactive look.
 * onFinishInflate finds the image and title children and builds the binding. Each setter stores
 * its value and then calls updateAppearance, which throws while the binding is unset, so the
 * setters work only after inflation. Active and inactive swap the same two colors between
 * background and title text; without TemplatedUiSettings they fall back to black and white. When
 * an image is shown, the card drops its own border and draws it around the title instead, with
 * only the bottom corners rounded.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.modules.TemplatedUiSettings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.ImageScaleView;
import com.dorvono.peppersdk.model.view.ModuleItem;


import app.ui.binding.FragmentMainV4Binding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import viewutils.ViewUtils;
import kotlinsupport.KotlinIntrinsics;



public final class CTAItemView extends MaterialCardView {   
    /**
     * Null until onFinishInflate runs.
     */
    public FragmentMainV4Binding binding;
    /**
     * Title text shown while active; while inactive, the module item's title is shown instead.
     */
    public CharSequence activeText;
    /**
     * When null, the image view is hidden and the border stays on the card itself.
     */
    public Drawable image;
    public boolean active;    
    public ModuleItem moduleItem;
    /**
     * When null, the color getters fall back to fixed black and white.
     */
    public TemplatedUiSettings colors;

    public CTAItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }
   
    public final void updateAppearance() {
        this.setCardBackgroundColor(this.getButtonBackgroundColor());
        // text 
        FragmentMainV4Binding viewBinding = this.binding;
        if (viewBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CustomFontTextView)viewBinding.titleTv).setTextColor(this.getTitleTextColor()); 
        viewBinding = this.binding;
        if (viewBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CustomFontTextView titleView = (CustomFontTextView)viewBinding.titleTv;        
        CharSequence recTitleTxt = this.getTitleText();
        
        titleView.setText(recTitleTxt);

        // Each branch resets everything the other branch sets (image, card stroke, title
        // background), so toggling the image never leaves stale styling behind.
        if (this.image == null) {
            viewBinding = this.binding;
            if (viewBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ImageScaleView hiddenImageView = (ImageScaleView)viewBinding.imageView;
            KotlinIntrinsics.checkNotNullExpressionValue(hiddenImageView, "imageView");
            ViewUtils.setVisible(hiddenImageView, false);
            viewBinding = this.binding;
            if (viewBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImageScaleView)viewBinding.imageView).setImageDrawable(null);
            // 1.5 dp while active, 0 while inactive.
            this.setStrokeWidth(this.getButtonBorderWidth());
            viewBinding = this.binding;
            if (viewBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((CustomFontTextView)viewBinding.titleTv).setBackground(null);
        } else {
            viewBinding = this.binding;
            if (viewBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ImageScaleView shownImageView = (ImageScaleView)viewBinding.imageView;
            KotlinIntrinsics.checkNotNullExpressionValue(shownImageView, "imageView");
            ViewUtils.setVisible(shownImageView, true);
            viewBinding = this.binding;
            if (viewBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImageScaleView)viewBinding.imageView).setImageDrawable(this.image);
            // The card stroke is turned off so that the border is not drawn twice; the outline
            // moves to the title background.
            this.setStrokeWidth(0);
            GradientDrawable recTitleBg = new GradientDrawable();
            // Reuses the card's stroke color state list, so the title outline matches what the
            // card border would show.
            recTitleBg.setStroke( 
            this.getButtonBorderWidth(), this.getStrokeColorStateList());
            // Radii are x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so
            // only the two bottom corners are rounded.
            recTitleBg.setCornerRadii(new float[]{
            (float)0, 
            (float)0, 
            (float)0, 
            (float)0, 
            this.getRadius(), this.getRadius(), 
            this.getRadius(), 
            this.getRadius()});

            viewBinding = this.binding;
            if (viewBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((CustomFontTextView)viewBinding.titleTv).setBackground(recTitleBg);
        }

    } 
    
    /**
     * -16777216 is 0xFF000000 (opaque black) and -1 is 0xFFFFFFFF (opaque white). When active, the
     * text takes the background color it has when inactive, so the look inverts.
     */
    private int getTitleTextColor() {
        
        int txtColor; 
        TemplatedUiSettings uiColors = this.colors;
        if (this.active) {
            if (uiColors != null) {
                txtColor = uiColors.primaryActionBackgroundColor;
            } else {
                txtColor = -16777216;
            }           
        } else if (uiColors != null) {
            txtColor = uiColors.primaryActionTextColor;
        } else {
            txtColor = -1;
        }
        return txtColor;
    }

    /**
     * The exact mirror of getTitleTextColor. For example, with no colors set, an active button is
     * white with black text and an inactive one is black with white text.
     */
    private int getButtonBackgroundColor() {
        int buttonBgColor;
        TemplatedUiSettings uiColors = this.colors;
        if (this.active) {
            if (uiColors != null) {
                buttonBgColor = uiColors.primaryActionTextColor;
            } else {
                buttonBgColor =  -1;
            }           
        } else if (uiColors != null) {
            buttonBgColor = uiColors.primaryActionBackgroundColor;
        } else {
            buttonBgColor =  -16777216;
        }
        return buttonBgColor;
    }

    /**
     * The cast truncates: at density 2.0 this gives 3 px, and at density 1.5 it gives 2.25, which
     * becomes 2 px.
     */
    private int getButtonBorderWidth() {
        int borderWidth;
        if (this.active) {
            borderWidth = (int) TypedValue.applyDimension(1, 1.5F, this.getResources().getDisplayMetrics());
        } else {
            borderWidth = 0;
        }
        return borderWidth;
    }

    /**
     * Returns null when inactive and no module item is set, which leaves the title empty.
     */
    private CharSequence getTitleText() {
        CharSequence titleText;
        if (this.active) {
            titleText = this.activeText;
        } else {
            ModuleItem item = this.moduleItem;            
            titleText = item != null ? item.getTitle() : null;
        }
        return titleText;    
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // id tracks which lookup ran last, so the exception names the view that was missing.
        int id = R.id.imageView;
        ImageScaleView imageView = (ImageScaleView) ViewBindings.findChildViewById(this, R.id.imageView);
        if (imageView != null) {
            id = R.id.titleTv;
            CustomFontTextView titleTv = (CustomFontTextView) ViewBindings.findChildViewById(this, R.id.titleTv);
            if (titleTv != null) {
                this.binding = new FragmentMainV4Binding(this, imageView, titleTv, 1);
                return;
            }
        }
        String resourceName = getResources().getResourceName(id);
        // Inflation fails fast, because every later updateAppearance call depends on both
        // children.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Drawable getImage() {
        return this.image;
    }

    /**
     * This setter and the ones below store the value before updateAppearance runs, because the
     * getters read the fields.
     */
    public final void setImage(Drawable value) {
        this.image = value;
        this.updateAppearance();
    }

    public final CharSequence getActiveText() {
        return this.activeText;
    }

    public final void setActiveText(CharSequence value) {
        this.activeText = value;
        this.updateAppearance();
    }

    public final void setModuleItem(ModuleItem value) {
        this.moduleItem = value;
        this.updateAppearance();
    }

    public final void setActive( boolean value) {
        this.active = value;
        this.updateAppearance();
    }
}
