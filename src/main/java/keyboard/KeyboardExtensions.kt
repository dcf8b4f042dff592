package keyboard

import android.view.View
import utils.ViewUtils

/** Hides the soft keyboard that this view's window shows. */
fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)
