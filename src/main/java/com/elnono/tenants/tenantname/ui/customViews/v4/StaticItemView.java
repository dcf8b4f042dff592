/*
 * Card that shows an image, a title and three overlay text lines, configured by callers through
 * setters. onFinishInflate looks up each child view by id without checks, so any view the layout
 * lacks stays null, and the setters then skip it instead of throwing. The overlay text views are
 * handed out through getters for callers to fill. Borders are drawn by the card's stroke: 2 pixels
 * when enabled and 0 when off.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.modules.TemplatedUiSettings;

import com.squareup.picasso.Transformation;


import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;


import sizing.ModuleSize;

import app.debugconfig.CommonUtils;
import c3.TintHelper;
import kk.DrawableUtils;

public final class StaticItemView extends MaterialCardView {
    public TextView title;
    public ImageView image;
    public ModuleSize size;
    public LinearLayout overlay;
    public TextView overlayTitleView;
    public TextView overlaySubtitleView;
    public TextView overlaySubtitleTwoView;

    public StaticItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        CommonUtils.checkParameter(context, "context");
    }



    /**
     * Applies the anchor colors as background and stroke, at the same 2-pixel width that
     * setBordersEnabled(true) uses.
     */
    private final void setBordersColor(TemplatedUiSettings uiSettings) {
        setBackgroundColor(uiSettings.anchorBackgroundColor);
        setStrokeColor(uiSettings.anchorTextColor);
        setStrokeWidth(2);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.image = (ImageView)this.findViewById(R.id.image);
        this.title = (TextView)this.findViewById(R.id.title);
        this.overlay = (LinearLayout)this.findViewById(R.id.overlay);
        this.overlayTitleView = (TextView)this.findViewById(R.id.overlayTitle);
        this.overlaySubtitleView = (TextView)this.findViewById(R.id.overlaySubtitle);
        this.overlaySubtitleTwoView = (TextView)this.findViewById(R.id.overlaySubtitleTwo);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.setCardBackgroundColor(color);
    }

    public final void setBackgroundImageUrl(String imageUrl) {
        // A null or empty URL returns without touching the image, so the image already loaded
        // stays in place.
        if (imageUrl != null && imageUrl.length() != 0) {
            ImageView imageView = this.image;
            if (imageView != null) {
                CommonUtils.loadImage(imageView, imageUrl, true, true, null, null, null, null, false, new Transformation[0], 248);
            }

        }
    }

    public final void setBordersEnabled(boolean enabled) {
        // Stroke width is in pixels and is not scaled by display density.
        this.setStrokeWidth(enabled ? 2 : 0);
    }

    public final void setSize(ModuleSize size) {
        this.size = size;
    }

    /** A missing title view is skipped. */
    public final void setTitle(CharSequence text) {
        if (this.title != null) {
            this.title.setText(text);
        }
    }

    public final void setTitleColor(int color) {
        if (this.title != null) {
            this.title.setTextColor(color);
        }
    }

    public final TextView getOverlayTitleView() {
        return this.overlayTitleView;
    }

    public final TextView getOverlaySubtitleView() {
        return this.overlaySubtitleView;
    }

    public final TextView getOverlaySubtitleTwoView() {
        return this.overlaySubtitleTwoView;
    }

    public final void setTitleBackgroundGradient(int color) {
        Drawable gradient = DrawableUtils.getDrawable(this.getContext(), R.drawable.bottom_gradient);
        // If the drawable cannot be loaded, or the title view is absent, the title background is
        // left unchanged.
        if (gradient != null) {


                // mutate gives this view its own drawable state, so the tint does not spread to
                // other users of the same gradient resource.
                Drawable drawable = gradient.mutate();
                TintHelper.setTint(drawable, color);
                View titleView = this.title;
                if (titleView != null) {
                titleView.setBackground(drawable);
            }
        }
    }



}
