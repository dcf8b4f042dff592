/*
 * Material chip that shows a remote image as its icon, loaded by Picasso into the ChipIconTarget
 * held in selfTargetLazy. A null or blank URL clears the icon and cancels requests for that
 * target. Otherwise the icon is sized to 20 dp, a progress placeholder shows, and the target later
 * sets the bitmap or clears the icon on failure.
 */
package app.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.checkout.FontCache;

import com.google.android.material.chip.Chip;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.paymentmethod.ScreenLambda;


import utils.ViewUtils;
import kotlin.text.StringsKt;
import checks.RuntimeChecks;
import com.google.android.gms.internal.measurement.g3_2;
import lazy.LazyValue;

public final class IconChip extends Chip {
    /**
     * Gives the target used both to load and to cancel; Picasso matches cancellations by target,
     * so the same instance must serve both.
     */
    public final LazyValue selfTargetLazy;

    public IconChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default font is set for every chip at construction, before any icon is loaded.
        setTypeface(FontCache.getDefaultFont(context));

        selfTargetLazy = g3_2.G(
                new ScreenLambda(21, this));
    }

    private final ChipIconTarget getSelfTarget() {
        return (ChipIconTarget) selfTargetLazy.getValue();
    }

    public final void setChipIcon(String imageUrl) {
        // Whitespace-only URLs count as blank, so "  " clears the icon just like null.
        if ((imageUrl == null || StringsKt.isBlank(imageUrl) ? 1 : 0) != 0) {
            setChipIcon((Drawable) null);
            // Cancelling stops an earlier load from later putting an old image back into the icon.
            Picasso.get().cancelRequest(getSelfTarget());
        } else {
            Resources resources = getResources();
            RuntimeChecks.checkExpressionNotNull(resources, "getResources(...)");
            // Size must be set before the resize below reads it back; at a density of 3.0 it
            // becomes 60 px.
            setChipIconSize(ViewUtils.dpToPx(20.0f, resources));
            RequestCreator request = Picasso.get().load(imageUrl);
            Context context = getContext();
            RuntimeChecks.checkExpressionNotNull(context, "getContext(...)");

            CircularProgressDrawable placeholder =
                    ViewUtils.createPlaceholder(context);

            request.placeholder(placeholder);
            // resize to the icon size, fit inside it and never scale up
            int width = (int) getChipIconSize();
            // Both sides use the icon size, so a 200 by 100 image fits inside 60 by 60 as 60 by
            // 30, and a smaller image stays at its own size.
            int height = (int) getChipIconSize();
            request.resize(width, height).centerInside().onlyScaleDown();
            request.into(getSelfTarget());

        }
    }
}
