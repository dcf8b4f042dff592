package extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import debugconfig.Extensions

/** Loads [url] into this view, showing [placeholder] while it loads and when it fails. */
fun ImageView.loadImage(url: String?, placeholder: Drawable? = null) {
    Extensions.loadImage(this, url, true, false, placeholder, placeholder, null, null, false, emptyArray(), 0)
}
