package app.images

import android.widget.ImageView
import debugconfig.Extensions

/** Loads [url] into [view] with the loader's defaults. */
fun loadImage(view: ImageView, url: String?) {
    Extensions.loadImage(view, url, true, false, null, null, null, null, false, emptyArray(), 0)
}
