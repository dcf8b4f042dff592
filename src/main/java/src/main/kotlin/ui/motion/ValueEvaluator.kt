/*
 * Interpolates between start and end values of the kind chosen by mType, for use as an animator's
 * evaluator. Float arrays go element by element through HashUtil.interpolate, and rects are
 * interpolated edge by edge. Path data is morphed node by node into a cached deep copy of the
 * start nodes.
 */
package ui.motion

import android.animation.TypeEvaluator
import android.graphics.Rect
import androidx.core.graphics.PathParser
import androidx.core.graphics.PathParser.PathDataNode
import util.HashUtil

/**
 * mType 0 takes FloatArrays, 1 takes Rects, and any other value takes Array<PathDataNode>. With a cached
 * value, that same object is written and returned on every frame, so copy it before keeping it.
 */
class ValueEvaluator : TypeEvaluator<Any> {
    var mCachedValue: Any? = null
    val mType: Int

    constructor(type: Int) {
        mType = type
    }

    constructor(type: Int, cachedValue: Any?) {
        mType = type
        mCachedValue = cachedValue
    }

    override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any {
        return when (mType) {
            0 -> {
                val start = startValue as FloatArray
                val end = endValue as FloatArray
                // The loop runs over the output's length, so a new output matches start, and a
                // cached array must be no longer than start and end.
                val outArray = if (mCachedValue != null) mCachedValue as FloatArray else FloatArray(start.size)
                for (i in outArray.indices) {
                    outArray[i] = HashUtil.interpolate(end[i], start[i], fraction, start[i])
                }
                outArray
            }
            1 -> {
                val start = startValue as Rect
                val end = endValue as Rect
                // Each edge moves by its difference times fraction, truncated toward zero. For
                // example, left going from 0 to 10 at fraction 0.55 gives 5.
                val left: Int = start.left + ((end.left - start.left) * fraction).toInt()
                val top: Int = start.top + ((end.top - start.top) * fraction).toInt()
                val right: Int = start.right + ((end.right - start.right) * fraction).toInt()
                val bottom: Int = start.bottom + ((end.bottom - start.bottom) * fraction).toInt()

                // Without a cache a new Rect is built every frame; a cached Rect is overwritten in
                // place.
                val rect = if (mCachedValue != null) mCachedValue as Rect else null
                if (rect == null) Rect(
                    left,
                    top,
                    right,
                    bottom
                ) else {
                    rect.set(left, top, right, bottom)
                    rect
                }
            }
            else -> {
                val start = startValue as Array<PathDataNode>
                val end = endValue as Array<PathDataNode>

                // Check if the pathData can morph. Don't animate the bad data.
                require(PathParser.canMorph(start, end)) {
                    ("Can't interpolate between"
                            +
                            " two incompatible pathData")
                }
                // The cache is rebuilt from a deep copy of start whenever canMorph rejects it
                // against start. Later frames then write into it without allocating.
                if (!PathParser.canMorph(mCachedValue as Array<PathDataNode>?, start)) {
                    mCachedValue = PathParser.deepCopyNodes(start)
                }
                for (i in start.indices) {
                    val cachedNode: PathDataNode =
                        (mCachedValue as Array<PathDataNode>)[i]
                    val startNode: PathDataNode = start[i]
                    val endNode: PathDataNode = end[i]

                    // Sets each cached node's parameters between the start and end nodes at
                    // fraction, leaving start and end untouched.
                    cachedNode.interpolatePathDataNode(startNode, endNode, fraction)
                }

                mCachedValue as Array<PathDataNode>
            }
        }
    }
}
