/*
 * Declares the drawing interface that sends arcs, circles, rectangles, images, paths and outlines
 * to the canvas of a DrawContext. It also declares extension helpers that resolve some arguments
 * before calling those methods. getSize and getCenter read the context's current size, which the
 * helpers use to compute fallback sizes, radii and centers. Positions, sizes and colors are passed
 * as Long values and read through the Size and Offset helpers.
 */
package app.drawscope

import app.geometry.CornerRadius
import app.geometry.Offset
import app.geometry.Size
import app.graphics.BitmapImage
import app.graphics.Brush
import app.graphics.ColorFilter
import app.graphics.ImageBitmap
import app.graphics.Path
import app.sizes.IntSizes
import app.units.Density
import app.units.IntOffset
import app.units.LayoutDirection

/**
 * A [Density] that can provide information required for drawing in a 2D space
 * with underlying drawing commands to the canvas of its [DrawContext].
 */
interface DrawScope: Density {

    /**
     * All drawing and the size and center helpers depend on this context.
     */
    fun getDrawContext(): DrawContext

    /**
     * The center is derived from the context's current size, so it moves after DrawTransform.inset
     * shrinks that size.
     */
    fun getCenter(): Long  {
        return Size.center(getDrawContext().size)
    }

    fun getSize(): Long  {
        return getDrawContext().size
    }

    fun getLayoutDirection(): LayoutDirection

    fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle?,
        colorFilter: ColorFilter?,
        blendMode: Int
    )

    fun drawCircle(color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int): Unit

    fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int): Unit

    fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int
    )

    fun drawImageAt(image: Brush, offset: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int): Unit

    fun drawImageRect(
        image: Brush,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Float,
        filterQuality: Int,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int
    )

    fun drawImageSized(
        image: Brush,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        style: DrawStyle?,
        colorFilter: ColorFilter?,
        blendMode: Int
    )

    fun drawPath(path: ImageBitmap, color: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int)

    fun drawPainterAt(painter: Path, offset: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int)

    fun drawPainterWithImageAt(
        image: Path,
        offset: Brush,
        alpha: Float,
        style: DrawStyle?,
        colorFilter: ColorFilter?,
        blendMode: Int
    )

    fun  drawOutline(
        outline: ImageBitmap,
        color: Long,
        size: Long,
        offset: Long,
        innerSize: Long,
        alpha: Float,
        style: DrawStyle?,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int
    )
}

// In the helpers taking a mask, each set bit swaps the matching argument for its default.

private fun centerOffset(size: Long, center: Long): Long =
    Size.of(Size.width(size) - Offset.x(center), Size.height(size) - Offset.y(center))

/**
 * Always draws with full alpha, no color filter and the default blend mode.
 */
fun DrawScope.drawPainter(painter: Path, offset: Long, style: Stroke?) {
    drawPainterAt(
        painter,
        offset,
        alpha = 1.0f,
        style = style,
        colorFilter = null,
        blendMode = DrawScopeDefaults.DefaultBlendMode
    )
}

/**
 * Delegates to drawRect, with center as the rectangle's top-left unless bit 2 resets it to
 * Offset.ZERO.
 */
fun DrawScope.drawCircleCentered(
   color: Long,
   center: Long,
   size: Long,
   alpha: Float,
   colorFilter: ColorFilter?,
   mask: Int
) {
    val topLeft = if ((mask and 2) != 0) Offset.ZERO else center
    // With bit 4, the size is the space from topLeft to the far corner of the draw area. For a
    // 100×80 area and topLeft (10, 20), it is 90×60.
    val rectSize = if ((mask and 4) != 0) centerOffset(getSize(), topLeft) else size
    val rectAlpha = if ((mask and 8) != 0) 1.0f else alpha
    // There is no style parameter, so without bit 0x10 the style is null.
    val style: DrawStyle? = if ((mask and 0x10) != 0) Fill else null
    val filter = if ((mask and 0x20) != 0) null else colorFilter
    // Without bit 0x40 the blend mode passed is 0. With it, the blend mode is
    // DrawScopeDefaults.DefaultBlendMode.
    val blendMode = if ((mask and 0x40) != 0) DrawScopeDefaults.DefaultBlendMode else 0
    drawRect(color, topLeft, rectSize, rectAlpha, style, filter, blendMode)
}

fun DrawScope.drawImageRectDefault(
        image: Brush,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Float,
        alpha: Float,
        mask: Int
) {
    // Only the destination offset, alpha and blend mode are tested against the mask. Filter
    // quality is always 0 and the color filter always null.
    val resolvedDstOffset = if ((mask and 8) != 0) 0f else dstOffset
    val resolvedAlpha = if ((mask and 0x40) != 0) 1.0f else alpha
    val blendMode = if ((mask and 0x100) != 0) DrawScopeDefaults.DefaultBlendMode else 0
    drawImageRect(image, srcOffset= srcOffset, srcSize = srcSize, dstOffset = resolvedDstOffset, filterQuality =0, alpha = resolvedAlpha, colorFilter = null, blendMode = blendMode)
}

fun DrawScope.drawArcDefault(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        style: DrawStyle?
) {
    // There is no mask here: alpha is 1, there is no color filter and the blend mode is the
    // default.
    drawArc(color = color, startAngle = startAngle, sweepAngle = sweepAngle, topLeft = topLeft, size = size, alpha = 1.0f, style = style, colorFilter = null, blendMode = DrawScopeDefaults.DefaultBlendMode)
}

fun DrawScope.drawImageAlpha(
       image: Brush,
       offset: Long,
       size: Long,
       alpha: Float,
       style: DrawStyle?,
       mask: Int
) {
    val resolvedOffset = if ((mask and 2) != 0) Offset.ZERO else offset
    // As in drawCircleCentered, the fallback size runs from the resolved offset to the far corner
    // of the draw area.
    val resolvedSize = if ((mask and 4) != 0) centerOffset(getSize(), resolvedOffset) else size
    val resolvedAlpha = if ((mask and 8) != 0) 1.0f else alpha
    // Bit 0x10 replaces the caller's style with Fill. Unlike drawCircleCentered, a clear bit keeps
    // the passed style.
    val resolvedStyle = if ((mask and 0x10) != 0) Fill else style
    val blendMode = if ((mask and 0x40) != 0) DrawScopeDefaults.DefaultBlendMode else 0
    drawImageAt(
            image = image,
            offset = resolvedOffset,
            size = resolvedSize,
            alpha = resolvedAlpha,
            style = resolvedStyle,
            colorFilter = null,
            blendMode = blendMode
    )
}

fun DrawScope.drawImageRounded(
       image: Brush,
       offset: Long,
       srcSize: Long,
       dstSize: Long,
       style: Stroke?,
       mask: Int
) {
    val resolvedOffset = if ((mask and 2) != 0) Offset.ZERO else offset
    // The fallback source size uses the resolved offset, so bits 2 and 4 together give the full
    // draw area.
    val resolvedSrcSize = if ((mask and 4) != 0) centerOffset(getSize(), resolvedOffset) else srcSize
    val resolvedDstSize = if ((mask and 8) != 0) CornerRadius.ZERO else dstSize
    val alpha = if ((mask and 0x10) != 0) 1.0f else 0.0f
    val resolvedStyle = if ((mask and 0x20) != 0) Fill else style
    val blendMode = if ((mask and 0x80) != 0) DrawScopeDefaults.DefaultBlendMode else 0
    drawImageSized(
            image = image,
            srcOffset = resolvedOffset,
            srcSize = resolvedSrcSize,
            dstSize = resolvedDstSize,
            alpha = alpha,
            style = resolvedStyle,
            colorFilter = null,
            blendMode = blendMode
    )
}

fun DrawScope.drawRectDefault(
        color: Long,
        topLeft: Long,
        size: Long,
        extra: Long,
        style: DrawStyle?,
        mask: Int
) {
    val resolvedTopLeft = if ((mask and 2) != 0) Offset.ZERO else topLeft
    // The fallback size is measured from the resolved top-left. With bit 2 also set it equals the
    // whole draw area, e.g. 100×80.
    val resolvedSize = if ((mask and 4) != 0) centerOffset(getSize(), resolvedTopLeft) else size
    val resolvedExtra = if ((mask and 8) != 0) CornerRadius.ZERO else extra
    val resolvedStyle = if ((mask and 0x10) != 0) Fill else style
    val alpha = if ((mask and 0x20) != 0) 1.0f else 0.0f
    val blendMode = if ((mask and 0x80) != 0) DrawScopeDefaults.DefaultBlendMode else 0
    drawRoundRect(
            color = color,
            topLeft = resolvedTopLeft,
            size = resolvedSize,
            cornerRadius = resolvedExtra,
            style = resolvedStyle,
            alpha = alpha,
            colorFilter = null,
            blendMode = blendMode
    )
}

fun DrawScope.drawCircleDefault(
        color: Long,
        radius: Float,
        center: Long,
        mask: Int
) {
    // Bit 2 uses half the shorter side of the draw area as the radius, e.g. 60 for 120×200. Bit 4
    // uses the area's center from getCenter.
    val resolvedRadius = if ((mask and 2) != 0) Size.minDimension(getSize()) / 2.0f else radius
    val resolvedCenter = if ((mask and 4) != 0) getCenter() else center
    val alpha = if ((mask and 8) != 0) 1.0f else 0.0f
    val style: DrawStyle? = if ((mask and 0x10) != 0) Fill else null
    val blendMode = if ((mask and 0x40) != 0) DrawScopeDefaults.DefaultBlendMode else 0
    drawCircle(
            color = color,
            radius = resolvedRadius,
            center = resolvedCenter,
            alpha = alpha,
            style = style,
            colorFilter = null,
            blendMode = blendMode
    )
}

fun DrawScope.drawPainterWithImage(
        painter: Path,
        image: Brush,
        alpha: Float,
        style: Stroke?,
        mask: Int
) {
    // Bits 4, 8 and 0x20 map to alpha, style and blend mode. No bit is tested for painter or
    // image.
    val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
    val resolvedStyle = if ((mask and 8) != 0) Fill else style
    val blendMode = if ((mask and 0x20) != 0) DrawScopeDefaults.DefaultBlendMode else 0
    drawPainterWithImageAt(
            painter,
            image,
            alpha = resolvedAlpha,
            style = resolvedStyle,
            colorFilter = null,
            blendMode = blendMode
    )
}

fun DrawScope.drawPathDefault(
       path: ImageBitmap,
       colorFilter: ColorFilter?
) {
    // Style, alpha and blend mode are fixed; only the color filter comes from the caller.
    drawPath(
           path = path,
           color = Offset.ZERO,
           alpha = 1.0f,
           style = Fill,
           colorFilter = colorFilter,
           blendMode = DrawScopeDefaults.DefaultBlendMode
    )
}

fun DrawScope.drawOutlineDefault(
        outline: ImageBitmap,
        color: Long,
        size: Long,
        innerSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int,
        mask: Int
) {
    val resolvedColor = if ((mask and 2) != 0) IntOffset.ZERO else color
    var resolvedSize = size
    // Bit 4 takes the size from the outline's bitmap width and height. This requires outline to be
    // a BitmapImage, or the cast throws.
    if ((mask and 4) != 0) {
        val image = outline as BitmapImage
        resolvedSize = IntSizes.of(image.width, image.height)
    }
    val offset = if ((mask and 8) != 0) IntOffset.ZERO else 0L
    // The inner size falls back to the resolved size, so with bits 4 and 0x10 it becomes the
    // bitmap's size.
    val resolvedInnerSize = if ((mask and 0x10) != 0) resolvedSize else innerSize
    val resolvedAlpha = if ((mask and 0x20) != 0) 1.0f else alpha
    val style: DrawStyle? = if ((mask and 0x40) != 0) Fill else null
    val resolvedFilter = if ((mask and 0x80) != 0) null else colorFilter
    val blendMode = if ((mask and 0x100) != 0) DrawScopeDefaults.DefaultBlendMode else 0
    // Apart from blend mode, filter quality is the only fallback taken from DrawScopeDefaults.
    val resolvedQuality = if ((mask and 0x200) != 0) DrawScopeDefaults.DefaultFilterQuality else filterQuality
    drawOutline(
            outline = outline,
            color = resolvedColor,
            size = resolvedSize,
            offset = offset,
            innerSize = resolvedInnerSize,
            alpha = resolvedAlpha,
            style = style,
            colorFilter = resolvedFilter,
            blendMode = blendMode,
            filterQuality = resolvedQuality
    )
}
