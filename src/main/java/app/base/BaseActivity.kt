/*
 * Provides a common base for screens that use a view binding and a presenter. In onCreate it
 * inflates the binding the subclass supplies, logs the screen, attaches the presenter to
 * getConfig(), runs initViews and styles the window. From onStart to onStop the activity and
 * logoutManager are registered on the event bus, and activity and permission results are posted
 * back onto that bus. Dialogs requested before the activity is started are kept in pendingDialogs
 * and shown on the next onResume. When any fragment detaches, a fragment lifecycle callback
 * dismisses every dialog fragment it finds in the manager's tree.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.checkin.Analytics
import app.checkin.GlobalEventSubscriber
import app.checkin.LogoutHandler
import app.pepper.support.StorageHelper
import dialogs.DialogFactory
import events.PermissionResultEvent
import events.ActivityResultEvent
import app.localization.LocalizedContextWrapper
import app.modules.ComponentStyler
import navigation.AppNavigator
import navigation.NavigationHost
import java.util.Stack
import javax.inject.Inject
import kotlin.collections.toList
import app.events.EventBus

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), NavigationHost {

    @Inject
    lateinit var logoutManager: LogoutHandler

    @Inject
    lateinit var globalEventHandler: GlobalEventSubscriber

    /**
     * Holds dialogs requested below STARTED; onResume shows them oldest first, since Stack
     * iterates by index, and onDestroy drops any still waiting.
     */
    private val pendingDialogs = Stack<BaseDialog<*>>()

    /**
     * Attached in onCreate before initViews, so initViews can already use a presenter with a view,
     * and destroyed in onDestroy after the superclass call.
     */
    lateinit var presenter: BasePresenter<MvpView>
        @Inject set

    @Inject
    lateinit var uiDecorator: ComponentStyler

    @Inject
    lateinit var navigationCallback: AppNavigator

    @Inject
    lateinit var toolbarHolder: StorageHelper

    @Inject
    lateinit var eventBus: EventBus

    open fun onEvent(event: BaseFragment<*, *, *>?) {}

    final override fun attachBaseContext(newBase: Context) {
        // Final, so every subclass builds on the LocalizedContextWrapper context.
        super.attachBaseContext(LocalizedContextWrapper(newBase))
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are rebroadcast on the event bus as ActivityResultEvent, so only objects registered
        // there receive them.
        eventBus.post(ActivityResultEvent(requestCode, resultCode, data))
    }

    /** Called once the activity's fields are injected; a screen that needs a step then overrides it. */
    open fun onInject() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the inflater is null, no content view is set here and _binding stays null.
        getBindingInflater()?.let { _binding = it(layoutInflater); setContentView(_binding!!.root) }

        Analytics.logScreenView(getScreenName())

        // The presenter and uiDecorator are both injected, so they must be set by the time
        // onCreate reaches these lines or the lateinit access throws.
        presenter.attachView(getConfig())

        initViews()

        uiDecorator.styleWindow(window, false)

        window.setBackgroundDrawable(ColorDrawable(uiDecorator.config.backgroundColor))

        globalEventHandler.dialogHost.lifecycle.addObserver(globalEventHandler.observer)

        // The false means non-recursive, so the callback fires only for fragments held directly by
        // supportFragmentManager; dismissDialog walks their children itself.
        supportFragmentManager.registerFragmentLifecycleCallbacks(backStackListener, false)
    }

    abstract fun getConfig(): MvpView

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()

        pendingDialogs.clear()
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up runs DialogFactory.navigateUp and then a back press, but it still falls through to
        // super, and that call gives the return value.
        if (item.itemId == android.R.id.home) {
            DialogFactory.navigateUp(this)
            onBackPressedDispatcher.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the permissions and grant results go into the event, not the request code.
        eventBus.post(PermissionResultEvent(permissions, grantResults))
    }

    override fun onResume() {
        super.onResume()
        // The stack is copied and cleared before showing. This avoids changing it while it is
        // iterated, and any dialog that showDialogSafely queues again goes into a fresh stack.
        pendingDialogs.toList().also {
            pendingDialogs.clear()
        }.forEach(::showDialogSafely)
    }

    final override fun onStart() {
        super.onStart()
        // Because registration spans only onStart to onStop, bus events, including the results
        // posted above, reach this activity only while it is started.
        eventBus.register(this)
        eventBus.register(logoutManager)
    }

    final override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
        eventBus.unregister(logoutManager)
    }

    /**
     * Save dialog for later when fragments can be committed
     */
    fun showDialogSafely(dialog: BaseDialog<*>) {
        // STARTED and RESUMED show at once, while lower states queue the dialog. For example, a
        // call during onCreate (state CREATED) is queued and then shown in onResume. A show that
        // throws IllegalStateException is dropped without being queued.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            try {
                dialog.show(supportFragmentManager, "dialog")
            } catch (e: IllegalStateException) {
            }
        } else {
            pendingDialogs.add(dialog)
        }
    }

    /** The resumed screen that takes the activity's refresh requests (the history screen), or null. */
    var refreshHandler: MvpView? = null

    /** Shows the dialog on this activity (tag "dialog"); one that can no longer be shown is dropped. */
    open fun showDialog(dialog: androidx.fragment.app.DialogFragment) {
        try {
            dialog.show(supportFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
        }
    }

    fun showMessageDialog(message: String?) {
        // Shown through supportFragmentManager, with null as DialogFactory's third argument.
        DialogFactory.showMessage(message, supportFragmentManager, null)
    }

    abstract fun getBindingInflater(): ((LayoutInflater) -> VB)?

    abstract fun getLayoutId(): Int

    private var _binding: VB? = null

    /**
     * This reads whatever onCreate stored, so it holds nothing when getBindingInflater returned
     * null.
     */
    val binding: VB
        get() = _binding as VB

    /**
     * This is an empty hook; overrides must call super.
     */
    @CallSuper
    open fun onMessage(message: String?) {

    }

    abstract fun getScreenName(): String

    /**
     * Dismisses the dialogs of a fragment and its children when the fragment is detached.
     */
    private val backStackListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        // On any detach it walks every fragment still in fm, not only f, so dialogs of sibling
        // fragments are dismissed too.
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            fm.fragments.clearAllDialogs()
            super.onFragmentDetached(fm, f)
        }
    }

    /**
     * Recursively dismiss attached dialogs.
     */
    private fun Collection<Fragment>.clearAllDialogs() {
        // Recursion happens through dismissDialog, which calls back here with each fragment's
        // children.
        forEach { it.dismissDialog() }
    }

    private fun Fragment.dismissDialog() {
        // A fragment still on its way in (not attached yet) has no dialog shown to clear.
        if (host == null) return
        // Allowing state loss lets this run after the state has been saved, where a plain dismiss
        // would throw.
        if (this is DialogFragment) {
            dismissAllowingStateLoss()
        }

        // Children are searched even when the fragment is itself a dialog, so nested dialogs are
        // also dismissed.
        childFragmentManager.fragments.clearAllDialogs()
    }

    abstract fun initViews()
}
