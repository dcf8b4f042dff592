package app.graphics

import android.graphics.Bitmap

/**
 * What fills a shape: one colour, or a gradient or picture shader.
 */
class Brush(val color: Int, val shader: android.graphics.Shader? = null)

/**
 * A colour change applied to everything drawn, e.g. a tint.
 */
class ColorFilter(val filter: android.graphics.ColorFilter)

/**
 * A picture that can be drawn.
 */
interface ImageBitmap {
    val width: Int
    val height: Int
}

/**
 * An [ImageBitmap] held in an Android bitmap.
 */
class BitmapImage(val bitmap: Bitmap) : ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
}

/**
 * An outline made of lines and curves.
 */
class Path(val path: android.graphics.Path = android.graphics.Path())
