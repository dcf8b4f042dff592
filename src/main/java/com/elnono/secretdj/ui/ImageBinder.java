package com.elnono.secretdj.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** Loads an image address into an image view; no address clears it. */
public final class ImageBinder {
    public final void bind(ImageView view, String uri) {
        if (TextUtils.isEmpty(uri)) {
            Picasso.get().cancelRequest(view);
            view.setImageDrawable(null);
        } else {
            Picasso.get().load(uri).into(view);
        }
    }
}
