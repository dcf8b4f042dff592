package app.ui

import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** [dp] density-independent pixels in pixels on this screen (views.dpToPx). */
fun dpToPx(dp: Float, resources: Resources): Float = views.dpToPx(dp, resources)

/** The bottom sheet behaviour of [view] (BottomSheetBehavior.from). */
fun getBehavior(view: View): BottomSheetBehavior<View> = BottomSheetBehavior.from(view)
