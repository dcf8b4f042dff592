/*
 * Runs one of several view actions with no arguments, chosen by kind, using an untyped target and
 * a boolean flag. Kind 2 shows the version-update dialog directly from invoke. Every other kind is
 * delegated to perform, which handles kinds 0 and 1 itself and sends any remaining kind to the
 * emitter branch. The meaning of the flag depends on the kind: enable state, animate, must-update,
 * or log.
 */
package app.callbacks

import android.os.Bundle
import android.transition.TransitionManager
import android.view.ViewGroup
import android.view.ViewParent
import app.ui.binding.PhysicalStampAwardBinding as StampBinding
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import app.binding.UpdateDialogFragment as VersionUpdateDialog
import app.stamps.PhysicalStampAwardDialog as StampScreen
import app.boot.BootActivityHolder as UpdatePromptListener
import app.checkin.Analytics as EventLogger
import tracking.OtherLocationChosen
import androidx.core.view.isVisible

class ViewActionLambda(
    val arg1: Any?,
    val flagArg: Boolean,
    val kind: Int,
) : () -> Unit {

    /**
     * Reorders the arguments into (activity, flag) and fixes the kind at 2.
     */
    constructor(flag: Boolean, activity: BootActivity) : this(activity, flag, kind = 2)

    override fun invoke() = when (kind) {
        0 -> perform()
        1 -> perform()
        2 -> {
            // The flag is inverted, so a false flag produces mustUpdate = true.
            val mustUpdate = !flagArg
            val activity = arg1 as BootActivity
            val listener = UpdatePromptListener(activity)
            val dialog = VersionUpdateDialog()
            val bundle = Bundle(1)
            bundle.putBoolean("mustUpdate", mustUpdate)
            dialog.arguments = bundle
            // The listener is attached before show, so the dialog already has it when it is
            // displayed.
            dialog.sessionManager = listener
            dialog.show(activity.supportFragmentManager, "VersionUpdateDialog")
        }
        else -> perform()
    }

    fun perform() {
        when (kind) {
            0 -> {
                val arg1 = arg1 as ToggleView

                arg1.setEnabled(flagArg)
            }
            1 -> {
                val screen = arg1 as StampScreen
                val overlayText = screen.binding.stampOverlayText
                // An overlay that is already hidden is left alone, so no transition starts.
                if (overlayText.isVisible) {
                    if (flagArg) {
                        val parent: ViewParent = (screen.requireBinding() as StampBinding).stampOverlayText.parent
                        // The delayed transition has to begin before the visibility change so that
                        // the change is animated.
                        TransitionManager.beginDelayedTransition(parent as ViewGroup)
                    }
                    val text = (screen.requireBinding() as StampBinding).stampOverlayText
                    text.isVisible = false
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val arg1 = arg1 as io.reactivex.SingleEmitter<Any?>

                // A disposed emitter gets no value, and no event is logged for it.
                if (arg1.isDisposed.not()) {
                    arg1.onSuccess(OtherLocationChosen.instance)

                    // The event is logged only after the value has been emitted, and only when the
                    // flag is set.
                    if (flagArg) EventLogger.logEvent("Prompted_Checkin_Other_Location_Tapped")
                }
            }
        }
    }
}
