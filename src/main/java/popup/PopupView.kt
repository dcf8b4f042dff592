package popup

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties

/** Content shown in a window of its own above the screen; update sets how it behaves. */
open class PopupView(context: Context) : FrameLayout(context) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    var onDismiss: (() -> Unit)? = null
    var options: PopupProperties = PopupProperties()
    var testTag: String = ""

    init {
        layoutParams = WindowManager.LayoutParams()
    }

    fun update(onDismiss: () -> Unit, options: PopupProperties, testTag: String, direction: LayoutDirection) {
        this.onDismiss = onDismiss
        this.options = options
        this.testTag = testTag
        layoutDirection = if (direction == LayoutDirection.Rtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
    }

    /** Takes the popup's window away. */
    fun dismiss() {
        windowManager.removeViewImmediate(this)
    }
}
