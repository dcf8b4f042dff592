package views

import android.widget.ImageView
import com.squareup.picasso.Picasso

/** Stops any image load still running into [view]. */
fun cancelImageLoad(view: ImageView) {
    Picasso.get().cancelRequest(view)
}
