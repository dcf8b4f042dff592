/*
 * A card whose title and image views are looked up by id once inflation finishes. Both setters
 * write into those views only after that, so a call made before onFinishInflate, or on a layout
 * missing either id, changes nothing.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnono.tenants.itsu.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Module card with an image and a title (layout v4_inc_module_item). A blank title hides the
 * title view.
 */
public final class ItemView extends MaterialCardView {
    public TextView title;
    public ImageView image;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.title = findViewById(R.id.title);
        this.image = findViewById(R.id.image);
    }

    public final TextView getTitleView() {
        return title;
    }

    public final void setTitleText(CharSequence text) {
        if (title != null) {
            title.setText(text);
            // The text is set before this check, so a title of only spaces such as "  " is stored
            // but trims to empty and hides the view, as null does.
            title.setVisibility(text == null || text.toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public final void setImage(Drawable drawable) {
        if (image != null) {
            image.setImageDrawable(drawable);
        }
    }
}
