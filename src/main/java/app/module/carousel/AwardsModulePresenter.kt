/*
 * Drives an awards carousel. bindCarousel loads the logged-in user's awards off the main thread,
 * stores them in awards through AwardsLoadLambda, and then lets the carousel build its adapter.
 * getItemCount and createItemView read that list, the loading flag and the user's state. From
 * these they show either a single placeholder, prompt or loading cell, or one view per award.
 */
package app.module.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout
import com.elnono.tenants.tenantname.ui.customViews.v4.ItemView
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.view.Module
import app.checkin.TenantConfig
import app.checkin.OrderFlowFunction
import app.factories.EnumOrdinalMaps
import app.factories.ModuleViewFactory
import app.factories.Function1Consumer
import app.factories.AwardClickListener
import app.pepper.support.PepperRepository
import app.pepper.support.StorageHelper
import app.callbacks2.DispatchingLambda
import app.payment.cards.RxFunctionAdapter
import award.AwardBaseView
import award.AwardView
import award.AwardCardView
import award.AwardScoreView
import androidx.core.graphics.ColorUtils
import enums.EnumUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import sizing.ModuleSize
import tasks.PresenterCallable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import carousel.CarouselCallback
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AwardsModulePresenter(
    val pepperSdk: PepperRepository,
    val storageHelper: StorageHelper,
    val configDataManager: TenantConfig,
    val moduleItemFactory: ModuleViewFactory,
    module: Module,
) : CarouselAdapter {
    /**
     * createItemView reads this flag to choose the loading card while awards is still empty.
     * doFinally sets it back to false whether the load succeeds or fails.
     */
    val loading = AtomicBoolean(false)

    /** [loading] under the name the loading callbacks use. */
    val isLoading: AtomicBoolean get() = loading
    val disposables = io.reactivex.disposables.a_2(0)
    /**
     * AwardsLoadLambda id 1 replaces the contents and its error branch clears them. createItemView
     * indexes the list by position.
     */
    val awards = ArrayList<Award>()
    val viewType = ModuleSize.DOUBLE.span

    /**
     * A logged-out user gets the adapter set up at once, with no request.
     */
    override fun bindCarousel(callback: CarouselCallback) {
        if (storageHelper.isLoggedIn()) {
            // The callable's result is handed, through the adapter, to AwardsLoadLambda id 0. That
            // lambda casts it to an Optional and uses its value as the query.
            val source = Single.fromCallable(PresenterCallable(9, this))
                .subscribeOn(Schedulers.io())
            val loaded = source.flatMap(
                RxFunctionAdapter(AwardsLoadLambda(this, 0), 20) as io.reactivex.functions.Function<Any, io.reactivex.SingleSource<Any>>,
            ).observeOn(Schedulers.trampoline())
            val mapped = loaded.map(
                RxFunctionAdapter(OrderFlowFunction.awardsListMapper, 21),
            )
            val result = mapped.map(
                RxFunctionAdapter(OrderFlowFunction.awardsResultMapper, 22),
            ).observeOn(AndroidSchedulers.mainThread())
            val notified = result.doOnSubscribe(
                Function1Consumer(DispatchingLambda(this, 25, callback), 3),
            )
            // Single's doFinally runs after the success or error consumer returns, so awards is
            // already replaced or cleared when setUpAdapter is called. The callback must be a
            // CarouselLayout, or the cast throws.
            val single = notified.doFinally {
                loading.set(false)
                (callback as CarouselLayout).setUpAdapter()
            }
            val disposable = single.subscribe(
                Function1Consumer(AwardsLoadLambda(this, 1), 4),
                Function1Consumer(AwardsLoadLambda(this, 2), 5),
            )
            disposables.b(disposable)
        } else {
            (callback as CarouselLayout).setUpAdapter()
        }
    }

    override fun getColumnCount(): Int {
        return viewType
    }

    override fun getItemCount(): Int {
        // A logged-out user, a blank name or an empty list each give one cell. Otherwise there is
        // one cell per award, capped at 30: for example, 5 awards give 5 cells and 42 give 30.
        return min(if (storageHelper.isLoggedIn() && awards.size != 0 && !hasBlankUserName()) awards.size else 1, 30)
    }

    override fun createItemView(parent: ViewGroup, position: Int): Any {
        // The checks run in a fixed order: login, then blank name, then an empty list.
        // awards[position] is read only in the last branch. There getItemCount returned
        // min(awards.size, 30), so position stays below awards.size.
        val view: MaterialCardView = if (!storageHelper.isLoggedIn()) {
            moduleItemFactory.createPlaceholderView(parent, moduleItemFactory.resourceHelper.getDrawableByName("awards_placeholder"))
        } else if (hasBlankUserName()) {
            moduleItemFactory.createPromptView(parent)
        } else if (awards.size == 0) {
            if (loading.get()) {
                val loadingView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.v4_inc_module_loading_item, parent, false)
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(loadingView, R.id.progressBar)
                // A missing progress bar fails at once, naming its resource id.
                if (progressBar == null) {
                    val missingId = loadingView.resources.getResourceName(R.id.progressBar)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
                val cardView = loadingView as MaterialCardView
                val componentStyler = moduleItemFactory.analytics
                componentStyler.styleProgressBar(progressBar)
                val config = componentStyler.config
                // A ratio of 0.85 gives 85% anchor background and 15% anchor text colour.
                cardView.setCardBackgroundColor(ColorUtils.blendARGB(config.anchorTextColor, config.anchorBackgroundColor, 0.85f))
                componentStyler.applyCornerRadius(cardView)
                cardView
            } else {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.v4_inc_module_item, parent, false) as ItemView
                itemView.setImage(moduleItemFactory.resourceHelper.getDrawableByName("awards_placeholder"))
                moduleItemFactory.analytics.applyCornerRadius(itemView)
                itemView
            }
        } else {
            val award = awards[position]
            val componentStyler = moduleItemFactory.analytics
            // The award type is looked up by its ordinal. A value of 1 picks the card view, 2 the
            // score view, and any other value the plain view.
            val awardBaseView: AwardBaseView = when (EnumOrdinalMaps.awardTypes[EnumUtils.ordinal(award.type)]) {
                1 -> AwardCardView(parent.context, moduleItemFactory.eventBus, componentStyler)
                2 -> AwardScoreView(parent.context, componentStyler, moduleItemFactory.resourceHelper)
                else -> AwardView(parent.context, componentStyler)
            }
            awardBaseView.setUpWithAward(award)
            val listener = moduleItemFactory.listener
            awardBaseView.setOnInfoClickListener(AwardClickListener(listener, award))
            awardBaseView.setOnClickListener(AwardClickListener(award, listener))
            awardBaseView
        }
        parent.addView(view)
        return view
    }

    /**
     * Returns true only when square loyalty is on and a logged-in user's fullName is null or
     * blank.
     */
    fun hasBlankUserName(): Boolean {
        if (!configDataManager.isSquareLoyalty) {
            return false
        }
        val user = if (storageHelper.isLoggedIn()) storageHelper.user else null
        return user != null && user.fullName.isNullOrBlank()
    }
}
