/*
 * Builds a page view that stacks one ModuleContainer for each module of an item-list page inside
 * the layout's content group. Every container gets the factory's shared repositories, settings and
 * event bus, plus the caller's ModuleHost as its action tracker. Each container is bound to its
 * module before it is added.
 */
package app.checkin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnono.tenants.itsu.R
import app.factories.HomePresenter
import com.dorvono.peppersdk.model.view.Module
import app.factories.ModuleViewFactory as ModuleHost
import app.modules2.ModuleRepository
import app.modules2.ScreenSource
import app.pepper.support.PepperRepository
import app.pepper.support.StorageHelper
import app.modules.ItemListPageType
import app.modules.ModuleContainer as PrimaryConstructor
import app.modules.TemplatedUiSettings
import app.events.AppEventBus as EventBus

class ModuleViewFactory(
    val storageHelper: StorageHelper,
    val ctaListenerFactory: HomePresenter,
    val templatedUiSettings: TemplatedUiSettings,
    val pepperSdk: PepperRepository,
    val layoutFetcher: ModuleRepository,
    val eventBus: EventBus,
    val configDataManager: TenantConfig
) : ViewFactory {

    override fun createView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        page: ScreenSource,
        factory: ModuleHost
    ): View {
        // Any other page type throws ClassCastException here; after this line, page is smart-cast.
        page as ItemListPageType
        val rootView = inflater.inflate(
            R.layout.v4_fragment_layout,
            group,
            false
        ) as ViewGroup
        val container = rootView.findViewById<ViewGroup>(R.id.content)
        // Modules are added in list order, and each view id is the hash of the module id, so it
        // stays the same for the same module; an empty list leaves the content group empty, while
        // a null group throws on the first module.
        for (module in page.items as List<Module>) {
            val moduleView = PrimaryConstructor(
                tabModuleId = module.id,
                layoutFetcher = layoutFetcher,
                templatedUiSettings = templatedUiSettings,
                ctaListenerFactory = ctaListenerFactory,
                actionTracker = factory,
                storageHelper = storageHelper,
                sdkHelper = pepperSdk,
                eventBus = eventBus,
                configDataManager = configDataManager,
                context = group!!.context,
            ).also { it.id = module.id.hashCode() }
            moduleView.bindModule(module)
            // Each view is added at full width with its height fitted to its content; the inflated
            // layout must contain R.id.content, or this line throws.
            container!!.addView(
                moduleView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return rootView
    }
}
