package app.signup

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.BaseDialog
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.MvpView
import app.modules.ComponentStyler
import navigation.AppNavigator
import app.checkin.GlobalEventSubscriber
import app.checkin.LogoutHandler
import app.di.ActivityComponentImpl
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * Base of the activities that host a flow of their own (boot, welcome, sign-up, bill, pre-order).
 * It is the app's [app.base.BaseActivity]; the activities supply its parts under several names
 * (the screen name, the binding inflater, the fragment container, the view contract, the setup
 * step), and each default here hands on to the next name, so whichever one an activity overrides
 * is used. [flags] is kept as given. As the activities' Hilt base, it fills their injected
 * fields from the activity component as soon as a context is available.
 */
abstract class BaseActivity<V : MvpView, VB : ViewBinding, P : BasePresenter<*>>(val flags: Int = 0) :
    app.base.BaseActivity<VB>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    @Suppress("UNCHECKED_CAST")
    private fun inject() {
        if (injected) return
        injected = true
        val component = generatedComponent() as ActivityComponentImpl
        val application = component.applicationComponent
        logoutManager = component.logoutHandlerProvider.get() as LogoutHandler
        globalEventHandler = component.globalEventSubscriberProvider.get() as GlobalEventSubscriber
        uiDecorator = application.componentStylerProvider.get()
        navigationCallback = component.appNavigatorProvider.get() as AppNavigator
        toolbarHolder = application.storageHelperProvider.get()
        eventBus = application.eventBusProvider.get()
        presenter = presenterProvider(component).get() as BasePresenter<MvpView>
        injectMembers(component)
    }

    /** The activity's own injected fields, beyond the base ones; the pre-order activity has some. */
    open fun injectMembers(component: ActivityComponentImpl) {}

    /**
     * The binding of this activity's presenter. The bill and pre-order activities name theirs
     * themselves.
     */
    open fun presenterProvider(component: ActivityComponentImpl): Provider<*> = when (this) {
        is BootActivity -> component.bootViewModelProvider
        is WelcomeActivity -> component.welcomePresenterProvider
        is SignUpActivity -> component.signUpPresenterProvider
        else -> throw IllegalStateException("No presenter is bound for " + javaClass.simpleName)
    }

    override fun getScreenName(): String = getLogTag()

    open fun getLogTag(): String = getTag()

    open fun getTag(): String = javaClass.simpleName

    override fun getBindingInflater(): ((LayoutInflater) -> VB)? = getPresenterFactory()

    open fun getPresenterFactory(): ((LayoutInflater) -> VB)? = getValidator()

    open fun getValidator(): ((LayoutInflater) -> VB)? = getScreenFactory()

    open fun getScreenFactory(): ((LayoutInflater) -> VB)? = null

    override fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = getFragmentContainerId()

    open fun getFragmentContainerId(): Int = getContentFrameId()

    open fun getContentFrameId(): Int = 0

    override fun getConfig(): MvpView = getViewHost()

    open fun getViewHost(): MvpView = getHostActivity()

    open fun getHostActivity(): MvpView = getHost()

    open fun getHost(): MvpView = this as MvpView

    /**
     * The activity's own initialisation runs first, then its views are set up.
     */
    override fun initViews() {
        onInitialize()
        setupViews()
    }

    open fun onInitialize() = onPrepare()

    open fun onPrepare() = resetState()

    open fun resetState() {}

    open fun setupViews() {}

    override fun onEvent(event: BaseFragment<*, *, *>?) = onStateChanged(event)

    /**
     * The fragment now on screen, or null when none is.
     */
    open fun onStateChanged(fragment: BaseFragment<*, *, *>?) {}

    /**
     * A screen's title, handed on to the activity's own title step.
     */
    override fun onMessage(message: String?) {
        super.onMessage(message)
        updateTitle(message)
    }

    open fun updateTitle(title: String?) = setMessageText(title)

    open fun setMessageText(text: String?) {}

    fun getStyler(): ComponentStyler = uiDecorator

    fun getNavigator(): AppNavigator = navigationCallback

    /**
     * The presenter under the name the dialogs of the boot screen read it by.
     */
    fun getViewModel(): BasePresenter<MvpView> = presenter

    fun showDialog(dialog: BaseDialog<*>) = showDialogSafely(dialog)
}
