package app.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.checkout.FontCache;

import com.google.android.material.chip.Chip;

import drawables.LoadingDrawable;

import images.ImageLoader;
import images.ImageRequest;
import images.RequestData;

import app.paymentmethod.ScreenLambda;


import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class IconChip extends Chip {
    public final Lazy selfTargetLazy;

    public IconChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontCache.getDefaultFont(context));

        // Built lazily and reused, so cancelRequest and into always receive the same target
        // instance.
        selfTargetLazy = LazyKt.lazy(
                new ScreenLambda(21, this));
    }

    private final ChipIconTarget getSelfTarget() {
        return (ChipIconTarget) selfTargetLazy.getValue();
    }

    public final void setChipIcon(String imageUrl) {
        // A null or blank URL clears the icon and cancels the request bound to this chip's target.
        if ((imageUrl == null || StringsKt.isBlank(imageUrl) ? 1 : 0) != 0) {
            setChipIcon((Drawable) null);
            ImageLoader.get().cancelRequest(getSelfTarget());
        } else {
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Set before the load because the resize below reads getChipIconSize.
            setChipIconSize(ViewUtils.dpToPx(20.0f, resources));
            ImageRequest request = ImageLoader.get().load(imageUrl);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            LoadingDrawable placeholder =
                    ViewUtils.createPlaceholder(context);

            // The placeholder drawable and a placeholder resource cannot both be set on one
            // request.
            if (request.placeholderResId != 0)
                throw new IllegalStateException("Placeholder image already set.");

            request.placeholderDrawable = placeholder;
            // resize to the icon size, fit inside it and never scale up
            int width = (int) getChipIconSize();
            int height = (int) getChipIconSize();
            RequestData data = request.data;
            data.resize(width, height);
            if (data.centerCrop)
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            data.centerInside = true;
            // centerInside and onlyScaleDown need a non-zero resize. An icon size of 0 would trip
            // this check.
            if (data.targetHeight == 0 && data.targetWidth == 0)
                throw new IllegalStateException("onlyScaleDown can not be applied without resize");
            data.onlyScaleDown = true;
            request.into(getSelfTarget());

        }
    }
}
