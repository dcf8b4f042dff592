package com.elnono.secretdj.ui;

import com.elnono.secretdj.api.model.common.ItemsItem;

/** The addresses of a play-history entry's images. */
public final class SecretDjUriResolver {
    /** The song's thumbnail, or null when it has none. */
    public final String getSongThumbUri(ItemsItem song) {
        return song.data != null ? song.data.thumb : null;
    }
}
