package images

import android.widget.ImageView

/** Loads the one image at [url] into this view, with no placeholder; [crossFade] fades it in. */
fun ImageView.loadSingleImage(url: String?, crossFade: Boolean = true) = loadImage(this, url, crossFade)
