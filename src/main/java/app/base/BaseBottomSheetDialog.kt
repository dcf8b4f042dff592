/*
 * Provides a base for bottom sheet dialogs with a view binding, a styled window and event-bus
 * registration while resumed. If the optional componentStyler and resourceHelper fields are set,
 * onCreate copies them over the injected uiDecorator and resourceManager before super runs.
 * onCreateDialog styles the window and adds a show listener, onCreateView stores the binding, and
 * onViewCreated calls initViews. Rx subscriptions added through addDisposable are cleared when the
 * view is destroyed.
 */
package app.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnono.tenants.itsu.R
import app.checkin.Analytics
import dialogs.DialogFactory
import app.modules.ComponentStyler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import events.EventBus
import app.checkin.ResourceHelper

abstract class BaseBottomSheetDialog<VB: ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: VB? = null

    val binding: VB
        get() = _binding as VB

    @Inject
    internal lateinit var resourceManager: ResourceHelper

    @Inject
    lateinit var uiDecorator: ComponentStyler

    @Inject
    lateinit var eventBus: EventBus

    /**
     * clear() disposes every subscription and leaves the container usable, so a recreated view can
     * add new ones.
     */
    @JvmField
    val disposables = CompositeDisposable()

    /** The activity's check-in controller, which the payment sheet's Hilt base sets. */
    @JvmField
    var checkinManager: app.checkin.CheckinManager? = null

    fun addDisposable(disposable: Disposable?) {
        // A null disposable is ignored.
        disposable?.also { disposables.add(it) }
    }

    /**
     * The styler and the resources under the names some dialogs' Hilt bases set them by; onCreate
     * takes them over as uiDecorator and resourceManager.
     */
    @JvmField
    var componentStyler: ComponentStyler? = null

    @JvmField
    var resourceHelper: ResourceHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are copied before super.onCreate, so uiDecorator is set by the time onCreateDialog
        // uses it. If neither injection nor these fields supply it, the lateinit access throws.
        componentStyler?.let { uiDecorator = it }
        resourceHelper?.let { resourceManager = it }
        super.onCreate(savedInstanceState)

        // styleIndex is 0, which is DialogFragment.STYLE_NORMAL, and the theme comes from
        // BottomSheetDialogStyle.
        setStyle(styleIndex, R.style.BottomSheetDialogStyle)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            uiDecorator.styleWindow(it.window, true)

            it.setOnShowListener(DialogShowListener(this))
        }
    }

    @CallSuper
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so the root is returned to the framework unattached.
        return getInflater()(inflater, container, false).let {
            _binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    final override fun onPause() {
        // Unregistering before super.onPause and registering before super.onResume limit bus
        // delivery to the resumed period.
        eventBus.unregister(this)
        super.onPause()
    }

    override fun onResume() {
        eventBus.register(this)
        super.onResume()
        // The screen view is logged only while the sheet has an activity.
        if (activity != null) {
            Analytics.logScreenView(getScreenName())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    abstract fun getInflater(): (inflater: LayoutInflater, container: ViewGroup?,
                               attachToRoot: Boolean) -> VB

    abstract fun getScreenName(): String

    companion object {
        @JvmStatic
        fun showChildDialog(dialog: BaseBottomSheetDialog<*>, message: String?) {
            // A sheet that is not added is skipped silently, because its childFragmentManager
            // cannot be used then.
            if (dialog.isAdded) {
                val fragmentManager = dialog.childFragmentManager
                DialogFactory.showMessage(message, fragmentManager, null)
            }
        }

        const val styleIndex: Int = 0
    }

    abstract fun initViews()
}
