package views

import android.content.res.Resources
import android.util.TypedValue

/** [dp] density-independent pixels in pixels on this screen. */
fun dpToPx(dp: Float, resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
