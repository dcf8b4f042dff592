package images

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * Loads the image at [url] into [view]. A null or blank url clears the view to the placeholder.
 * With [sizePx] above 0 the image is scaled down to fit a square of that size; [crossFade] fades it
 * in; [roundCorners] rounds its corners.
 */
fun loadImage(
    view: ImageView,
    url: String?,
    crossFade: Boolean = true,
    placeholderDrawable: Drawable? = null,
    sizePx: Int = 0,
    roundCorners: Boolean = false,
) {
    if (url.isNullOrBlank()) {
        Picasso.get().cancelRequest(view)
        view.setImageDrawable(placeholderDrawable)
        return
    }
    val request = Picasso.get().load(url)
    if (sizePx > 0) {
        request.resize(sizePx, sizePx).centerInside().onlyScaleDown()
    }
    if (!crossFade) {
        request.noFade()
    }
    if (placeholderDrawable != null) {
        request.placeholder(placeholderDrawable)
    }
    if (roundCorners) {
        request.transform(RoundedCorners)
    }
    request.into(view)
}

/**
 * [loadImage] with this view as the target.
 */
@JvmName("loadImageInto")
fun ImageView.loadImage(
    url: String?,
    crossFade: Boolean = true,
    placeholderDrawable: Drawable? = null,
    sizePx: Int = 0,
    roundCorners: Boolean = false,
) = loadImage(this, url, crossFade, placeholderDrawable, sizePx, roundCorners)

/**
 * Loads the image at [url] into this view as it is.
 */
fun ImageView.load(url: String?) = loadImage(this, url)

/**
 * Clips a bitmap to a rectangle whose corners are rounded by a tenth of its shorter side.
 */
private object RoundedCorners : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val radius = minOf(source.width, source.height) / 10f
        Canvas(output).drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
        if (output != source) {
            source.recycle()
        }
        return output
    }

    override fun key(): String = "roundedCorners"
}
