package app.callbacks

import android.os.Bundle
import android.transition.TransitionManager
import android.view.ViewGroup
import android.view.ViewParent
import bindings.StampBinding
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import dialogs.VersionUpdateDialog
import stamps.StampScreen
import startup.UpdatePromptListener
import tracking.EventLogger
import tracking.OtherLocationChosen
import viewutil.ViewVisibility

class ViewActionLambda(
    val arg1: Any?,
    val flagArg: Boolean,
    val kind: Int,
) : () -> Unit {

    /**
     * Stores the activity in arg1 and selects kind 2.
     */
    constructor(flag: Boolean, activity: BootActivity) : this(activity, flag, kind = 2)

    override fun invoke() = when (kind) {
        0 -> perform()
        1 -> perform()
        2 -> {
            // mustUpdate is the inverse of flagArg.
            val mustUpdate = !flagArg
            val activity = arg1 as BootActivity
            val listener = UpdatePromptListener(activity)
            val dialog = VersionUpdateDialog()
            val bundle = Bundle(1)
            bundle.putBoolean("mustUpdate", mustUpdate)
            dialog.arguments = bundle
            dialog.listener = listener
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
                val overlayText: CustomFontTextView = StampScreen.bindingOf(screen).stampOverlayText
                // The overlay is hidden only if visible; with flagArg set, the change is animated
                // on its parent.
                if (ViewVisibility.isVisible(overlayText)) {
                    if (flagArg) {
                        val parent: ViewParent = (screen.requireBinding() as StampBinding).stampOverlayText.parent
                        TransitionManager.beginDelayedTransition(parent as ViewGroup)
                    }
                    val text = (screen.requireBinding() as StampBinding).stampOverlayText
                    ViewVisibility.setVisible(text, false)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val arg1 = arg1 as io.reactivex.internal.operators.single.a_2<Any?>

                // The event is emitted only when a() is false; the log call also requires flagArg.
                if (arg1.a().not()) {
                    arg1.c(OtherLocationChosen.instance)

                    if (flagArg) EventLogger.log("Prompted_Checkin_Other_Location_Tapped")
                }
            }
        }
    }
}
