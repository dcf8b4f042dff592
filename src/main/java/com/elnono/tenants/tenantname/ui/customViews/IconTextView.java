/*
 * A text view whose typeface is the simple_line_icons_pro font resource, loaded through
 * FontResources in the constructor, so its text is drawn as glyphs of that icon font.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elnono.tenants.itsu.R;
import resources.FontResources;

public final class IconTextView extends AppCompatTextView {

    public IconTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontResources.getFont(context, R.font.simple_line_icons_pro));
    }
}
