/*
 * A FrameLayout that loads one module by its id from a repository, shows a progress bar while
 * loading, and renders the module as a vertical stack of a header and a body chosen by layout
 * type. loadModule picks a cached or fetched Single, brackets the subscription with setLoading,
 * and passes the result to bindModule. bindModule skips unchanged modules except for some types,
 * then clears and rebuilds its views under the instance lock. Attaching to the window loads when
 * no module is held or one is still loading, and registers on the event bus; detaching undoes this
 * and forgets the module, so the next attach loads again.
 */
package app.modules

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import app.factories.ModuleRenderer as ModuleView
import com.dorvono.peppersdk.model.view.ClickSource
import com.dorvono.peppersdk.model.view.Module
import com.squareup.otto.Subscribe as EventHandler
import app.auth.AuthEventLambda
import app.paymentmethod.ScreenLambda as ModuleTypeCallback
import app.checkin.LayoutType
import app.checkin.TenantConfig
import events.RefreshModuleCategoryEvent
import app.factories.ActionClickListener
import app.factories.HomePresenter
import app.factories.ModuleViewFactory
import app.factories.SecretDjClickListener
import app.messaging.TaskCallable
import app.modules2.ModuleRepository
import app.pepper.support.PepperRepository as SdkHelper
import app.pepper.support.StorageHelper
import app.tabs.TabState
import app.ui.binding.FragmentMainV4Binding
import androidx.viewbinding.ViewBindings as ViewFinder
import app.view.WrappedClickListener
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import androidx.core.view.isVisible
import app.events.AppEventBus

/**
 * A container for tabs v4 that renders a module view on tab V4 fragments.
 *
 * @param tabModuleId represents the unique identifier for the module.
 */
class ModuleContainer(private val tabModuleId: String,
                      private val layoutFetcher: ModuleRepository,
                      private val templatedUiSettings: TemplatedUiSettings,
                      private val ctaListenerFactory: HomePresenter,
                      private val actionTracker: ModuleViewFactory,
                      private val storageHelper: StorageHelper,
                      private val sdkHelper: SdkHelper,
                      private val eventBus: AppEventBus,
                      private val configDataManager: TenantConfig,
                      context: Context):
        FrameLayout(context) {

    /**
     * Read once, on first use, from display metrics; it scales the progress bar's elevation and
     * margins in pixels.
     */
    private val density by lazy { context.resources.displayMetrics.density }
    /**
     * bindModule compares against this to skip rebuilds; it is set to null on detach so that the
     * next attach reloads.
     */
    private val currentModule = AtomicReference<Module?>()
    /**
     * Holds the load subscriptions; clearing them on detach disposes any load still in flight.
     */
    private val disposables = CompositeDisposable()
    /**
     * Ensures the event bus is unregistered only after a matching register.
     */
    private var attached = false

    companion object {
        /**
         * A single random id shared by all instances, so setLoading(false) can find the bar it
         * added earlier.
         */
        private val progressBarId: Int = UUID.randomUUID().hashCode()
    }

    /**
     * Lets children draw outside this container's bounds and padding.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    /**
     * LayoutType.from maps module.type to one of two layouts; inflating without attaching leaves
     * the adding to bindModule, and the view gets a random id.
     */
    private fun createModuleView(inflater: LayoutInflater, module: Module): ModuleView {
        val container = when (LayoutType.from(module.type)) {
            LayoutType.DEFAULT -> inflater.inflate(R.layout.v4_inc_module_flow, this, false) as ModuleView
            LayoutType.CAROUSEL -> {
                // Tabs v4 carousel
                inflater.inflate(R.layout.v4_inc_module_carousel, this, false)
                        as ModuleView
            }
        }
        (container as View).id = UUID.randomUUID().hashCode()
        return container
    }

    private fun createHeaderView(inflater: LayoutInflater,
            module: Module, shouldHide: Boolean): LinearLayout {
        // Inflated without attaching, because bindModule places it inside its own vertical layout.
        val headerView = inflater.inflate(R.layout.v4_inc_module_header, this, false)

        // Both child views are required; if either is missing, a NullPointerException is thrown
        // that names the missing resource.
        val textViewButton = ViewFinder.findChildViewById<DefaultFontTextView>(headerView, R.id.secondaryAction)
                ?: throw NullPointerException("Missing required view with ID: "
                        + headerView.resources.getResourceName(R.id.secondaryAction))
        val textViewTitle: TextView = ViewFinder.findChildViewById<CustomFontTextView>(headerView, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: "
                        + headerView.resources.getResourceName(R.id.title))

        val viewBinding = FragmentMainV4Binding(headerView as LinearLayout, textViewButton, textViewTitle, 2)
        headerView.id = UUID.randomUUID().hashCode()

        val title = module.title


        // With a blank title and shouldHide set, only the title and button are hidden and the
        // header root stays visible; otherwise the whole header is hidden.
        if (title.isNullOrBlank()) {
            if(shouldHide) {
                textViewTitle.isVisible = false
                textViewButton.isVisible = false
            } else {
                viewBinding.root.isVisible = false
            }
        } else {
            val resources = templatedUiSettings
            textViewTitle.setTextColor(resources.accentColor)
            textViewTitle.text = module.title

            // Create Button
            val secondaryAction = module.secondaryAction
            // The button shows only for a present, enabled secondary action; otherwise it is set
            // INVISIBLE, which keeps its space in the layout.
            if (secondaryAction != null && secondaryAction.isEnabled) {
                textViewButton.isVisible = true
                textViewButton.setTextColor(resources.tintColor)
                textViewButton.text = secondaryAction.text
                val moduleType = module.type

                // Create a listener based on the supplied action
                val listener: View.OnClickListener? = when (secondaryAction.action) {
                    // DEEPLINK_CTA and QUICK_ACTION share an ActionClickListener built with 3, CTA
                    // uses 1, and any other source gets no listener.
                    ClickSource.DEEPLINK_CTA, ClickSource.QUICK_ACTION ->
                        ActionClickListener(ctaListenerFactory, 3)
                    ClickSource.SECRET_DJ_CTA -> SecretDjClickListener()
                    ClickSource.CTA -> ActionClickListener(ctaListenerFactory, 1)
                    else -> null
                }

                // The click target is the whole header root, not only the button; a null listener
                // passes null, which leaves the header without a click handler.
                viewBinding.root.setOnClickListener(listener?.let {
                    WrappedClickListener(it, ModuleTypeCallback(23, moduleType))
                })
            } else {
                textViewButton.visibility = INVISIBLE
            }
        }

        return viewBinding.root as LinearLayout
    }

    /**
     * Synchronized on the same lock as bindModule's rebuild. Each true call adds a new bar, and
     * false removes only the first view found with the shared id.
     */
    @Synchronized
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            val pb = ProgressBar(context)
            pb.id = progressBarId
            // For density 3.0, the elevation is 0.75 px and the top and bottom margins are 1 px
            // each, since 1.5 is truncated.
            pb.elevation = density / 4
            val params = LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            params.setMargins(0, (density / 2).toInt(),
                    0, (density / 2).toInt())
            pb.layoutParams = params
            addView(pb)
        } else findViewById<View>(progressBarId)?.let {
                removeView(it)
            }
    }

    /**
     * Modules with another id are ignored. An equal module returns early unless its type is
     * AWARDS, FAVOURITES or LOYALTY_BALANCE, which are rebuilt anyway.
     */
    fun bindModule(module: Module) {
        if (module.id != tabModuleId) return
        val currentModule = currentModule.get()
        if (currentModule == module) {
            when (module.type) {
                TabState.AWARDS,
                TabState.FAVOURITES,
                TabState.LOYALTY_BALANCE -> {
                    // Update for these even if the module hasn't changed
                }
                else -> return
            }
        }

        // Stored before the content check, so a module without content is still recorded, and an
        // equal one arriving later is skipped.
        this.currentModule.set(module)

        synchronized(this) {
            // This also removes any progress bar; if the module has no content, the container
            // stays empty.
            removeAllViews()
            if (!hasContent(module)) return@synchronized

            val inflater = LayoutInflater.from(context)
            // A nonzero hideHeader is treated as shouldHide.
            val headerView = createHeaderView(inflater, module, module.hideHeader != 0)
            val moduleView = createModuleView(inflater, module)
            moduleView.bindModule(
                    sdkHelper, storageHelper, configDataManager, actionTracker, module)
            // The header sits above the module body, and clipping is off as for the container.
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                clipChildren = false
                clipToPadding = false
                addView(headerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                addView(moduleView.container, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }

            addView(layout, LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * A null module returns false. LOYALTY_BALANCE needs a stored user with a non-blank name in
     * either layout, and carousel MARKETING and PRIMARY_ACTION need non-empty items. Every other
     * type counts as having content.
     */
    private fun hasContent(module: Module?): Boolean {
        if (module == null) return false
        return when (LayoutType.from(module.type)) {
            LayoutType.DEFAULT -> {
                if (module.type == TabState.LOYALTY_BALANCE) {
                    return !hasUserWithoutName()
                }
                true
            }
            LayoutType.CAROUSEL -> {
                when (module.type) {
                    TabState.MARKETING, TabState.PRIMARY_ACTION -> !module.items.isNullOrEmpty()
                    TabState.LOYALTY_BALANCE -> !hasUserWithoutName()
                    else -> true
                }
            }
        }
    }

    /**
     * Returns true when no user is stored or the user's name is blank.
     */
    private fun hasUserWithoutName(): Boolean {
        val user = storageHelper.getUser()
        return user?.name.isNullOrBlank()
    }

    /**
     * The cache is read only when it holds the id, no load is flagged for the id, and forceLoad is
     * false; otherwise a fetch runs and is mapped through MODULE_FUNCTION. Errors go to
     * MODULE_ERROR_HANDLER.
     */
    fun loadModule(forceLoad: Boolean) {
        val moduleId = tabModuleId
        // Use the cached module unless it is still loading or a reload is forced
        val source: Single<Module> =
            if (layoutFetcher.moduleCache.contains(moduleId)
                    && layoutFetcher.moduleLoading[moduleId] != true && !forceLoad) {
                Single.fromCallable(TaskCallable(layoutFetcher, 5, moduleId)).cast(Module::class.java)
            } else {
                layoutFetcher.fetchModule(moduleId).map(AuthEventLambda.MODULE_FUNCTION).cast(Module::class.java)
            }
        source
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe(
                    { bindModule(it) },
                    AuthEventLambda.MODULE_ERROR_HANDLER)
            .let { disposables.add(it) }
    }

    /**
     * A module that is still held is reloaded only while its load is flagged as pending; with none
     * held, loading always starts.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (currentModule.get() != null) {
            if (layoutFetcher.moduleLoading[tabModuleId] == true)
                loadModule(false)
        } else loadModule(false)
        eventBus.register(this)
        attached = true
    }

    /**
     * Clearing currentModule makes the next attach load the module again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (attached) {
            eventBus.unregister(this)
            attached = false
        }
        disposables.clear()
        currentModule.set(null)
    }

    @EventHandler
    fun onRefreshModuleCategory(event: RefreshModuleCategoryEvent) {
        // Only a container whose current module type equals the event's tab state reloads, and it
        // bypasses the cache.
        if (currentModule.get()?.type == event.tabState) {
            loadModule(true)
        }
    }
}
