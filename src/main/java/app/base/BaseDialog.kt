/*
 * Provides a base for dialogs whose bound layout sits inside a styled MaterialCardView on a
 * transparent, untitled window. onCreateView builds the card and inflates into it, then
 * onViewCreated calls initViews. onResume logs the screen and sizes the window to the screen width
 * minus a 16dp margin on each side, and to heightPx or wrap-content. Subclasses change the sizing
 * through hasHorizontalMargin, isWrapHeight and heightPx.
 */
package app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import app.checkin.Analytics
import app.location.LocationsDialogFragment
import app.debug.localization.DebugLocalizationDialogFragment
import app.modules.ComponentStyler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseDialog<VB: ViewBinding> : DialogFragment() {
    /**
     * Both values are lazy because resources are available only once the fragment is attached.
     */
    private val heightLazy = lazy { resources.getDimensionPixelSize(R.dimen.dialog_height) }

    /**
     * 16dp converted to pixels; at density 2.0 this gives 32f.
     */
    private val widthLazy = lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
            resources.displayMetrics)
    }
    private val disposables = CompositeDisposable()

    private var _binding: VB? = null

    val binding: VB
        get() = _binding as VB

    open val heightPx: Int
        get() = heightLazy.value

    @Inject
    lateinit var uiDecorator: ComponentStyler

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.also {
            it.window?.also {
                // requestFeature must come before the dialog's content is set, which happens after
                // onCreateView returns.
                it.requestFeature(Window.FEATURE_NO_TITLE)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // Touching outside cancels the dialog only when the dialog is cancelable.
            it.setCanceledOnTouchOutside(isCancelable)
        }

        return MaterialCardView(requireContext(), null).also {
            uiDecorator.styleCardBorder(it, true)
            it.preventCornerOverlap = false
            // Inflating with attachToRoot true makes the card the parent. The root's background is
            // cleared so the card's styled border shows.
            _binding = getBindingInflater()(inflater, it, true)
            binding.root.background = null
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            Analytics.logScreenView(getScreenName())
        }

        dialog?.window?.also {
            // When isWrapHeight is true the height is WRAP_CONTENT; otherwise it is heightPx.
            val height = heightPx.takeIf { !isWrapHeight() } ?: ViewGroup.LayoutParams.WRAP_CONTENT

            val margin = widthLazy.value.takeIf { hasHorizontalMargin() }?.toInt() ?: 0

            // For example, with a 1080px screen and a 32px margin the width is 1080 - 64 = 1016;
            // with no margin it is 1080.
            it.setLayout(resources.displayMetrics.widthPixels - (margin * 2), height)
        }
    }

    /**
     * Only DebugLocalizationDialogFragment spans the full width by default.
     */
    open fun hasHorizontalMargin() = this !is DebugLocalizationDialogFragment

    /**
     * Default value for height is [heightPx]
     */
    open fun isWrapHeight() = this is LocationsDialogFragment

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding is already set for initViews.
        initViews()
    }

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun getScreenName(): String

    abstract fun initViews()
}
