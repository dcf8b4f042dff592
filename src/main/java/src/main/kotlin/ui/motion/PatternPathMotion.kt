/*
 * setPatternPath runs from init with the patternPathData attribute and stores a normalized copy of
 * the pattern in path. getPath then scales, rotates and translates that copy onto each requested
 * start-to-end segment. The shared matrix is reset by setTranslate or setScale at the start of
 * each use, so earlier transforms do not carry over.
 */
package ui.motion

import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser
import androidx.core.graphics.PathParser
import androidx.transition.PathMotion
import androidx.core.content.res.TypedArrayUtils
import com.elnono.tenants.itsu.R

/**
 * A path motion that computes a motion path by transforming a path describing the motion of a
 * reference line segment onto a line that joins the corresponding points in the start and end scene.
 */
class PatternPathMotion(
    context: Context,
    attrs: AttributeSet
) : PathMotion(context, attrs) {

    val path: Path = Path()
    val matrix: Matrix = Matrix()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PatternPathMotion)
        try {
            // A missing attribute throws, since without a pattern there is nothing to transform.
            val pathData = TypedArrayUtils.getNamedString(a, attrs as XmlPullParser, "patternPathData", /* pathDataIndex */0)
                ?: throw RuntimeException("pathData must be supplied for patternPathMotion")
            setPatternPath(PathParser.createPathFromPathData(pathData))
        } finally {
            a.recycle()
        }
    }

    override fun getPath(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ): Path {
        val dx: Float = endX - startX
        val dy: Float = endY - startY
        val length: Float = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
        val angle: Double = Math.atan2(dy.toDouble(), dx.toDouble())
        val matrix: Matrix = this.matrix
        // Scaling by the segment length maps the pattern's end (1, 0) to (length, 0); rotating by
        // the segment angle and then moving to the start puts it at the end point. For example,
        // start (0, 0) and end (0, 10) give scale 10 and a 90° rotation, so (1, 0) becomes (0,
        // 10).
        matrix.setScale(length, length)
        matrix.postRotate(Math.toDegrees(angle).toFloat())
        matrix.postTranslate(startX, startY)
        // A fresh Path is returned on each call, so path itself is never altered here.
        val path = Path()
        this.path.transform(matrix, path)
        return path
    }

    // Normalizes the pattern so that it runs from (0, 0) to (1, 0).
    fun setPatternPath(patternPath: Path) {
        val pathMeasure = PathMeasure(patternPath, false)
        val length = pathMeasure.length
        val pos = FloatArray(2)
        pathMeasure.getPosTan(length, pos, null /* tangent */)
        val endX = pos[0]
        val endY = pos[1]
        pathMeasure.getPosTan(0f, pos, null /* tangent */)
        val startX = pos[0]
        val startY = pos[1]
        // A pattern that ends where it starts has no length or direction to normalize by, so it is
        // rejected.
        if (startX == endX && startY == endY) {
            throw IllegalArgumentException("pattern must not end at the starting point")
        }
        val matrix = this.matrix
        // Moves the start to the origin, divides by the start-to-end distance and rotates by minus
        // the angle, so the end lands on (1, 0). For example, start (2, 2) and end (2, 6) give (0,
        // 4), then (0, 1) after scaling by 0.25, then (1, 0) after rotating by -90°.
        matrix.setTranslate(-startX, -startY)
        val dx = endX - startX
        val dy = endY - startY
        val scale = 1 / Math.sqrt((dx * dx + dy * dy).toDouble())
            .toFloat()
        matrix.postScale(scale, scale)
        val angle = Math.atan2(dy.toDouble(), dx.toDouble())
        matrix.postRotate(Math.toDegrees(-angle).toFloat())
        patternPath.transform(matrix, this.path)
    }
}
