/*
 * Builds a Google sign-in button as a card holding a 48 dp backing square at the start edge, an 18
 * dp Google logo over it and a centred label. setCardBackgroundColor never shows the colour it is
 * given. Instead it picks one of two fixed looks: a filled card with white text and the square
 * visible, or a white card with black text, a 1 dp stroke and the square hidden. After any colour,
 * radius or shape change, updateBackgroundShape reshapes the square so its left corners follow the
 * card radius.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.itsu.R;


import com.google.android.material.shape.CornerFamily;



import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import v6.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import b3.ColorMath;

public final class PepperGoogleSignInButton extends MaterialCardView {
    public final View backgroundView;
    public final PepperTextView label;

    public PepperGoogleSignInButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        setMinimumHeight((int)ViewUtils.dpToPx(48.0f, getResources()));
        setCardElevation(ViewUtils.dpToPx(2.0f, getResources()));
        setMaxCardElevation(ViewUtils.dpToPx(4.0f, getResources()));
        this.backgroundView = new View(context);
        this.backgroundView.setBackgroundColor(0);
        ViewUtils.setVisible(this.backgroundView, false);
        // The square is 48 dp with 2 dp margins, so it spans 2 to 50 dp from the start edge. It
        // starts transparent and hidden.
        LayoutParams params = new LayoutParams((int) ViewUtils.dpToPx(48.0f, getResources()), (int) ViewUtils.dpToPx(48.0f, getResources()));
        int margin = (int) ViewUtils.dpToPx(2.0f, getResources());
        params.setMargins(margin, margin, margin, margin);
        this.addView(this.backgroundView, (ViewGroup.LayoutParams)params);
        ShapeableImageView logoView = new ShapeableImageView(context, null, 0);
        logoView.setImageResource(R.drawable.ic_google_logo);
        // Gravity 16 is Gravity.CENTER_VERTICAL. The 16 dp start margin places the logo from 16 to
        // 34 dp, inside the square, and because it is added later it draws above the square.
        LayoutParams later = new LayoutParams((int) ViewUtils.dpToPx(18.0f, getResources()), (int) ViewUtils.dpToPx(18.0f, getResources()));
        later.setMargins((int) ViewUtils.dpToPx(16.0f, getResources()), 0, (int) ViewUtils.dpToPx(16.0f, getResources()), 0);
        later.gravity = 16;
        this.addView((View)logoView, (ViewGroup.LayoutParams)later);
        this.label = new PepperTextView(context);
        // In the layout editor preview a literal caption is shown instead of reading the string
        // resource.
        if (!this.isInEditMode()) {
            this.label.setText(R.string.common_signin_button_text_long);
        }
        else {
            this.label.setText("Sign In with Google");
        }

        label.setTextColor(Color.BLACK);
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        margin = (int) ViewUtils.dpToPx(8.0f, getResources());
        layoutParams.setMargins(margin, margin, margin, margin);
        // Gravity 17 is Gravity.CENTER, so the label is centred in the whole card, not in the
        // space after the logo.
        layoutParams.gravity = 17;
        this.addView(this.label, (ViewGroup.LayoutParams)layoutParams);
        this.updateBackgroundShape();
    }

    public final void updateBackgroundShape() {
        float radius = this.getRadius();
        Drawable background2;
        MaterialShapeDrawable carouselCallback;
        background2 = backgroundView.getBackground();
        // An existing MaterialShapeDrawable is reused. Anything else, including the colour 0 set
        // in the constructor, is replaced by a new white-filled one.
        background2 = (background2 instanceof MaterialShapeDrawable)? background2:null;
        if(background2 == null){
            carouselCallback = new MaterialShapeDrawable();
            carouselCallback.setFillColor(ColorStateList.valueOf(Color.WHITE));
            background2 = carouselCallback;
        }
        ShapeAppearanceModel shapeAppearanceModel = ((MaterialShapeDrawable)background2).getShapeAppearanceModel();
        // getClass() throws NullPointerException if the drawable has no shape model.
        shapeAppearanceModel.getClass();
        ShapeAppearanceModel.Builder builder = shapeAppearanceModel.toBuilder();
        // Left corners take the card radius and right corners take 0, so with a radius of 8 px
        // only the top-left and bottom-left corners curve.
        builder.setTopLeftCornerSize(radius);
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, radius);
        builder.setTopRightCornerSize(0.0f);
        builder.setBottomRightCornerSize(0.0f);
        shapeAppearanceModel = builder.build();
        ((MaterialShapeDrawable)background2).setShapeAppearanceModel(shapeAppearanceModel);
        this.backgroundView.setBackground((Drawable)background2);
    }

    @Override
    public void setCardBackgroundColor(int color) {
        // A colour counts as dark when its luminance is at most 0.4. The filled look needs a dark
        // colour whose contrast with the fixed colour -12417548 exceeds 1.5, so a colour with
        // luminance 0.6 takes the white look whatever its contrast.
        boolean isLight = ColorMath.luminance(color) > 0.4d;
        boolean hasContrast = ColorMath.contrast(color, -12417548) > 1.5d;
        if (!isLight && hasContrast) {
            super.setCardBackgroundColor(-12417548);
            this.label.setTextColor(Color.WHITE);
            this.setStrokeWidth((int) ViewUtils.dpToPx(0.0f, getResources()));
            ViewUtils.setVisible(this.backgroundView, true);
        } else {
            super.setCardBackgroundColor(Color.WHITE);
            this.label.setTextColor(Color.BLACK);
            this.setStrokeWidth((int) ViewUtils.dpToPx(1.0f, getResources()));
            ViewUtils.setVisible(this.backgroundView, false);
        }
        this.updateBackgroundShape();

    }

    @Override
    public void setCardBackgroundColor(ColorStateList colorStateList) {
        // A null list falls back to white. Otherwise only its default colour is used, so per-state
        // colours are dropped before the same two-look choice runs.
        this.setCardBackgroundColor(colorStateList != null ? colorStateList.getDefaultColor() : Color.WHITE);
    }

    @Override
    public void setRadius(float radius) {
        // The radius is stored first because updateBackgroundShape reads it back through
        // getRadius.
        super.setRadius(radius);
        this.updateBackgroundShape();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        Intrinsics.checkNotNullParameter(shapeAppearanceModel, "shapeAppearanceModel");
        super.setShapeAppearanceModel(shapeAppearanceModel);
        this.updateBackgroundShape();
    }
}
