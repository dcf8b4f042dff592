package app.widgets;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows one rendered document page, scaled to fit the pager.
 */
public final class PageImageView extends AppCompatImageView {

    public PageImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
