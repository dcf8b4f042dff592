/*
 * Provides an MVP dialog fragment that joins a presenter, a view binding and the event bus. The
 * presenter attaches to getPresenterConfig() in onCreate, is destroyed in onDestroyView and is
 * given a null view in onDetach, in that lifecycle order. From onResume to onPause the fragment is
 * registered on the bus, and activity and permission results are posted onto it.
 * PhysicalStampAwardDialog is special-cased twice: its layout is used without the card wrapper,
 * and its window takes the full screen width and heightPx. Every other dialog sits in a styled
 * card and is sized with wrap-content height and a 16dp margin on each side.
 */
package app.base

import android.content.Context
import android.content.Intent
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
import events.PermissionResultEvent
import events.ActivityResultEvent
import app.modules.ComponentStyler
import app.stamps.PhysicalStampAwardDialog
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import events.EventBus
import app.checkin.ResourceHelper

abstract class BaseDialogFragment<V : MvpView,
        T : BasePresenter<V>, VB : ViewBinding> : DialogFragment() {
    /**
     * Lazy because resources need an attached fragment; the value is used only as the stamp
     * dialog's height.
     */
    private val heightLazy = lazy { resources.getDimensionPixelSize(R.dimen.dialog_height) }
    /**
     * 16dp in pixels, taken off each side of the width for non-stamp dialogs; at density 2.0 this
     * is 32f.
     */
    private val widthLazy = lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
            resources.displayMetrics)
    }
    /**
     * Cleared in onDestroyView, which disposes current subscriptions and keeps the container
     * usable.
     */
    @JvmField
    val disposables = CompositeDisposable()
    @Inject
    lateinit var resourceManager: ResourceHelper

    /**
     * Not injected by this class; onCreate reads it, so it must be assigned first.
     */
    lateinit var presenter: T

    private var _binding: VB? = null

    val binding: VB
        get() = _binding as VB

    /** The binding under the name the stamp overlay's hide action (ViewActionLambda) reads it by. */
    fun requireBinding(): VB = binding

    open val heightPx: Int
        get() = heightLazy.value

    @Inject
    lateinit var uiDecorator: ComponentStyler

    @Inject
    lateinit var eventBus: EventBus

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go out on the bus as ActivityResultEvent, so only registered objects receive
        // them.
        eventBus.post(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // presenter is lateinit and not injected here, so it must be assigned before onCreate (the
        // Hilt bases inject it in onAttach, after this class's onAttach has run); onDetach
        // detaches it with null.
        presenter.attachView(getPresenterConfig() as V)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Unlike BaseDialog, an outside touch is set to cancel regardless of isCancelable.
        dialog?.also {
            it.window?.also {
                it.requestFeature(Window.FEATURE_NO_TITLE)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            it.setCanceledOnTouchOutside(true)
        }

        // The stamp dialog returns its own root, so it gets no card border and keeps its own
        // background.
        return if (this is PhysicalStampAwardDialog) {
            // Inflate the custom view for PhysicalStampDialog
            _binding = getBindingInflater()(inflater, container, false)
            _binding?.root
        } else {
            // Default behavior for other dialogs
            MaterialCardView(requireContext(), null).apply {
                uiDecorator.styleCardBorder(this, true)
                preventCornerOverlap = false
                // Inflated unattached with the container for layout params, then added to the card
                // by hand after its background is cleared.
                _binding = getBindingInflater()(inflater, container, false)
                val view1 = binding.root
                view1.background = null
                addView(view1)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before onDetach, so the presenter is destroyed while it still holds its view, and
        // the view is nulled afterwards.
        presenter.destroy()
        disposables.clear()
        super.onDestroyView()
    }

    final override fun onDetach() {
        super.onDetach()
        presenter.attachView(null)
    }

    final override fun onPause() {
        eventBus.unregister(this)
        super.onPause()
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventBus.post(PermissionResultEvent(permissions, grantResults))
    }

    final override fun onResume() {
        // Registered before super.onResume and unregistered before super.onPause.
        eventBus.register(this)
        super.onResume()
        activity?.let {
            Analytics.logScreenView(getScreenName())
        }

        dialog?.window?.also {
            val isPhysicalStampDialog = this is PhysicalStampAwardDialog

            // Default behavior for other dialogs
            val height = if (!isPhysicalStampDialog) ViewGroup.LayoutParams.WRAP_CONTENT else heightPx

            val horizontalMargin = if (!isPhysicalStampDialog) {
                // Default behavior for other dialogs
                resources.displayMetrics.widthPixels - ( widthLazy.value.toInt() * 2)
            } else {
                // PhysicalStampDialog-specific width calculation
                resources.displayMetrics.widthPixels
            }

            // horizontalMargin holds the computed width passed here.
            it.setLayout(horizontalMargin, height)
        }
    }

    protected abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun getScreenName(): String

    /**
     * [MvpView] counterpart for [presenter]
     */
    abstract fun getPresenterConfig(): MvpView

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the binding is already set when initViews runs.
        initViews()
    }

    abstract fun initViews()
}
