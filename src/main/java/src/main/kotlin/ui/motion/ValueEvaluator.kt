package ui.motion

import android.animation.TypeEvaluator
import android.graphics.Rect
import b3.g_2
import util.HashUtil

/**
 * mType 0 takes FloatArrays, 1 takes Rects, and any other value takes Array<g_2>. With a cached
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
                // The output length follows the cache when it is set, otherwise start.size. Start
                // and end must be at least that long.
                val outArray = if (mCachedValue != null) mCachedValue as FloatArray else FloatArray(start.size)
                for (i in outArray.indices) {
                    outArray[i] = HashUtil.interpolate(end[i], start[i], fraction, start[i])
                }
                outArray
            }
            1 -> {
                val start = startValue as Rect
                val end = endValue as Rect
                // toInt truncates toward zero. Left going from 0 to 10 at fraction 0.25 gives 2,
                // not 3.
                val left: Int = start.left + ((end.left - start.left) * fraction).toInt()
                val top: Int = start.top + ((end.top - start.top) * fraction).toInt()
                val right: Int = start.right + ((end.right - start.right) * fraction).toInt()
                val bottom: Int = start.bottom + ((end.bottom - start.bottom) * fraction).toInt()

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
                val start = startValue as Array<g_2>
                val end = endValue as Array<g_2>

                // Check if the pathData can morph. Don't animate the bad data.
                require(kotlin.jvm.internal.l_2.k(start, end)) {
                    ("Can't interpolate between"
                            +
                            " two incompatible pathData")
                }
                // The cache is rebuilt from start only when this check fails. Later frames then
                // reuse the same nodes.
                if (!kotlin.jvm.internal.l_2.k(mCachedValue as Array<g_2>?, start)) {
                    mCachedValue = kotlin.jvm.internal.l_2.C(start)
                }
                for (i in start.indices) {
                    val cachedNode: g_2 =
                        (mCachedValue as Array<g_2>)[i]
                    val startNode: g_2 = start[i]
                    val endNode: g_2 = end[i]

                    // The command is copied from start and only the numbers are blended. 10 to 30
                    // at fraction 0.25 gives 15.
                    cachedNode.a = startNode.a
                    for (j in startNode.b.indices) {
                        cachedNode.b[j] = startNode.b[j] * (1 - fraction) + // start values
                                endNode.b[j] * fraction // end values
                    }
                }

                mCachedValue as Array<g_2>
            }
        }
    }
}
