/*
 * Inflates and styles the home screen's module views (call-to-action buttons, static tiles, plain
 * item cards and the awards placeholder), using colors from TemplatedUiSettings and wiring clicks
 * and binding to the HomePresenter. When created, CTA views for check-in, tab, OTT, pre-order and
 * pay-at-table are kept in fields and synced at once with state read from StorageHelper. The
 * update methods later refresh those same views and return early while the matching view has not
 * been created. Creating a second CTA of the same type replaces the kept reference, so only the
 * newest view receives updates. Every created view gets the common corner radius, and CTA and
 * static views are also passed to listener.bindItem.
 */
package app.factories

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkin.ResourceHelper
import app.checkin.TenantConfig
import app.modules.ComponentStyler
import app.modules.TemplatedUiSettings
import app.order.OrderItemHelper
import app.pepper.support.PepperRepository
import app.pepper.support.StorageHelper
import app.util.MiscUtils
import app.util2.AppUtils
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView
import com.elnono.tenants.tenantname.ui.customViews.v4.ItemView
import com.elnono.tenants.tenantname.ui.customViews.v4.StaticItemView
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.ModuleItem
import model.CtaType
import model.SizeType
import model.TabState
import spans.SubtitleSpan
import java.util.Calendar
import java.util.Locale
import androidx.core.view.isVisible
import text.TemplateBuilder
import colors.ColorHelper
import events.EventBus

/**
 * Creates different views from a Module.
 */
open class ModuleViewFactory(
    val uiSettings: TemplatedUiSettings,
    val listener: HomePresenter,
    val store: StorageHelper,
    val analytics: ComponentStyler,
    val resources: ResourceHelper,
    val locationFilter: EventBus,
    val orderConfig: TenantConfig,
    val prefs: PepperRepository
) {

    /**
     * Set by createCtaItem for RID items. updateCheckInCta writes through it and returns early
     * while it is null.
     */
    var checkInItem: CTAItemView? = null
    /**
     * Reads and writes go to tabCta, so tabItem and tabCta always name the same view; it is set
     * for PAT_TAB items.
     */
    var tabItem: CTAItemView? get() = tabCta; set(value) { tabCta = value }
    /**
     * Set for OTT items and refreshed by updateOttCta.
     */
    var ottItem: CTAItemView? = null
    /**
     * Backed by payAtTableCta in the same way as tabItem and set for PAY_AT_TABLE items. Within
     * this class, only createCtaItem sets its state.
     */
    var payAtTableItem: CTAItemView? get() = payAtTableCta; set(value) { payAtTableCta = value }
    /**
     * Set for PRE_ORDER items and refreshed by updatePreOrderCta.
     */
    var preOrderItem: CTAItemView? = null

    /** The tab and pay-at-table CTA views (tabItem, payAtTableItem) as the anchor screen reads them. */
    @JvmField var tabCta: CTAItemView? = null
    @JvmField var payAtTableCta: CTAItemView? = null

    /** The resources under the name the anchor screen reads its CTA texts from. */
    @JvmField val context: ResourceHelper = resources

    /** The CTA updates under the names the anchor screen calls them by. */
    fun updateCurrentOtt(ottOrder: OrderV4?) = updateOttCta(ottOrder)
    fun updateCurrentOrder(preOrder: OrderV4?) = updatePreOrderCta(preOrder)
    fun updateCheckInStatus(checkIn: CheckIn?) = updateCheckInCta(checkIn)

    /** The resources and the event bus under the names the awards carousel reads them by. */
    val resourceHelper: ResourceHelper get() = resources
    val eventBus: EventBus get() = locationFilter

    /**
     * The awards carousel's card for a signed-out user: the plain item view, whose click asks the
     * user to sign in.
     */
    fun createPlaceholderView(container: ViewGroup, image: Drawable?): ItemView = createItemView(container, image)

    /**
     * The awards carousel's card for a user without a name (external loyalty only): the awards
     * placeholder, whose click creates the external loyalty account.
     */
    fun createPromptView(container: ViewGroup): ItemView = createAwardsPlaceholder(container)

    /**
     * Creates a [ItemView] for awards.
     *
     */
    fun createAwardsPlaceholder(container: ViewGroup): ItemView {

        var awardsImage = resources.getDrawableByName("external_awards_placeholder")

        val itemView = createItemView(container, awardsImage)
        // A view holds only one click listener, so this replaces the id 0 listener that
        // createItemView set, and the card triggers action 10 instead.
        itemView.setOnClickListener(ActionClickListener(listener, 10))
        return itemView
    }

    /**
     * Create a [CTAItemView]
     *
     */
    fun createCtaItem(moduleItem: ModuleItem, container: ViewGroup): CTAItemView {
        // attachToRoot is false: the container only supplies layout parameters, and the caller
        // must add the view itself.
        val ctaView = LayoutInflater.from(container.context)
            .inflate(R.layout.v4_inc_module_cta_item, container, false) as CTAItemView

        ctaView.setModuleItem(moduleItem)
        ctaView.colors = uiSettings
        // The stroke uses the primary action background color, the same color static tiles fall
        // back to when they have no image.
        ctaView.setStrokeColor(uiSettings.primaryActionBackgroundColor)
        ctaView.updateAppearance()

        // Known CTA types are remembered and immediately shown in their stored state. Any other
        // type is only bound and styled, so no update method ever reaches it.
        when (moduleItem.ctaType) {
            CtaType.RID -> {
                checkInItem = ctaView
                updateCheckInCta(store.currentCheckIn)
            }

            CtaType.PAT_TAB -> {
                tabItem = ctaView
                // The tab counts as active whenever the cache holds the current_tab key. Its
                // active text is the fixed tab string, not text built from an order.
                val activePAT = store.cache.contains("current_tab")
                run {
                    tabItem?.setActive(activePAT)
                    tabItem?.setActiveText(resources.getString(R.string.cta_tab_active))
                }
            }

            CtaType.OTT -> {
                ottItem = ctaView
                // Restores the stored OTT order, so a newly created view starts in the matching
                // active or inactive state.
                updateOttCta(store.getObject(OrderV4::class.java, "current_ott_oc2"))
            }

            CtaType.PRE_ORDER -> {
                preOrderItem = ctaView
                // Same as the OTT case, using the stored pre-order.
                updatePreOrderCta(store.getObject(OrderV4::class.java, "current_pre_order_oc2"))
            }

            CtaType.PAY_AT_TABLE -> {

                payAtTableItem = ctaView

                // Reads the same current_tab key as PAT_TAB, so tab and pay-at-table CTAs become
                // active together and differ only in their active text.
                val activePAT = store.cache.contains("current_tab")
                run {
                    payAtTableItem?.setActive(activePAT)
                    payAtTableItem?.setActiveText(resources.getString(R.string.cta_pay_at_table_active))
                }
            }

            else -> {}
        }

        // Bound only after the stored state above has been applied.
        listener.bindItem(ctaView, moduleItem)
        analytics.applyCornerRadius(ctaView)
        return ctaView
    }

    fun updateOttCta(ottOrder: OrderV4?) {

        // Does nothing until createCtaItem has stored an OTT view.
        if (ottItem == null) return

        if (ottOrder != null) {
            // A null or blank checkId becomes an empty string before it is formatted.
            var checkId = ottOrder.checkId ?: ""

            if (checkId.isBlank()) checkId = ""

            var textBuilder = SpannableStringBuilder()

            // The title and subtitle strings receive the same two fields: the formatted check id
            // and the formatted order number.
            textBuilder.append(
                resources.getString(
                    R.string.cta_ott_active_title,
                    MiscUtils.checkIdField(checkId),
                    MiscUtils.orderNumberField(ottOrder.id)
                )
            )

            var ottSubtitleText = resources.getString(
                R.string.cta_ott_active_subtitle,
                MiscUtils.checkIdField(checkId),
                MiscUtils.orderNumberField(ottOrder.id)
            )

            // The subtitle goes on a second line in SubtitleSpan only when it is not blank. For
            // example, an empty subtitle resource leaves a one-line text.
            if (ottSubtitleText.isNotBlank()) {
                textBuilder.append("\n")
                    .append(ottSubtitleText, SubtitleSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            ottItem?.setActive(true)
            ottItem?.setActiveText(textBuilder)

        } else {
            // Only setActive(false) is called; no text is set.
            ottItem?.setActive(false)
        }
    }

    fun updatePreOrderCta(preOrder: OrderV4?) {

        // Does nothing until a pre-order view exists.
        if (preOrderItem == null) return

        if (preOrder != null) {
            val orderProgress = preOrder.timeSlot

            // main text
            val textBuilder = SpannableStringBuilder()
            val prefix: String
            val appendText: String?

            var checkId = preOrder.checkId ?: ""

            if (checkId.isBlank()) checkId = ""

            // With a time slot, the order-ahead title is used and the slot's day is kept for the
            // second line. Without one, the pre-order title is used and no day is added.
            if (orderProgress != null) {
                textBuilder.append(
                    resources.getString(
                        R.string.cta_active_order_ahead,
                        MiscUtils.checkIdField(checkId) , MiscUtils.orderNumberField(preOrder.id)
                    )
                )

                val timeSlot = orderProgress.start

                // The slot's start time is moved into a Calendar for formatRelativeDay.
                val calendar = Calendar.getInstance()
                calendar.setTime(timeSlot)
                var dayText =
                    AppUtils.formatRelativeDay(calendar, resources, true)

                // follow the title's casing when the title is all upper case
                if (textBuilder.toString().uppercase(Locale.ROOT) == textBuilder.toString()) {
                    dayText = dayText.uppercase(Locale.ROOT)
                }
                appendText = dayText

                // The space separates the day text from the status text when the two are joined.
                prefix = " "

            }
            else {
                textBuilder.append(
                    resources.getString(
                        R.string.cta_active_preorder,
                        MiscUtils.checkIdField(checkId), MiscUtils.orderNumberField(preOrder.id)
                    )
                )
                appendText = null
                prefix = ""
            }

            // secondary text
            val statusText =
                OrderItemHelper.getOrderStatusText(preOrder, resources, orderConfig, false)

            // Without a non-blank status there is no second line at all, so the day text is
            // dropped too. For example, an order-ahead with no status shows only its title.
            if (statusText != null && statusText.isNotBlank()) {
                textBuilder.append("\n")
                // With no day text, the status is shown alone. Otherwise day, space and status are
                // combined by TemplateBuilder.concat, all inside one SubtitleSpan.
                if (appendText == null || appendText.isBlank() || orderProgress == null) {
                    textBuilder.append(
                        statusText,
                        SubtitleSpan(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    textBuilder.append(
                        TemplateBuilder.concat(appendText, prefix, statusText)
                        , SubtitleSpan(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            preOrderItem?.setActive(true)
            preOrderItem?.setActiveText(textBuilder)
        } else {
            // A null order only switches the view to inactive.
            preOrderItem?.setActive(false)
        }
    }

    /**
     * Create an [ItemView].
     *
     * @return the inflated itemview
     */
    fun createItemView(container: ViewGroup, image: Drawable?): ItemView {
        // Inflated without attaching; the caller adds it to the container.
        val itemView = LayoutInflater.from(container.context)
            .inflate(R.layout.v4_inc_module_item, container, false) as ItemView

        // The title starts empty and takes the anchor text color if the layout has a title view.
        itemView.setTitleText(null)
        itemView.getTitleView()?.setTextColor(uiSettings.anchorTextColor)
        itemView.setImage(image)
        // Click id 0 is the default, and createAwardsPlaceholder replaces it. Unlike CTA and
        // static views, this view is not passed to listener.bindItem.
        itemView.setOnClickListener(ActionClickListener(listener, 0))
        analytics.applyCornerRadius(itemView)
        return itemView
    }

    /**
     * Create a [StaticItemView]
     */
    fun createStaticItem(
        module: Module, moduleItem: ModuleItem,
        container: ViewGroup
    ): StaticItemView {
        val inflater = LayoutInflater.from(container.context)

        val staticView = inflater.inflate(
            R.layout.v4_inc_module_static_item, container, false
        ) as StaticItemView

        // The tile's size comes from the module layout and later decides whether the single-text
        // overlay rule applies.
        staticView.setSize(module.layout.size)

        val title: String? = moduleItem.title

        staticView.setTitle(title)
        staticView.setTitleColor(uiSettings.primaryActionTextColor)
        staticView.setBordersEnabled(false)

        // A background image URL takes precedence over the plain primary action background color.
        if (moduleItem.properties?.backgroundImageUrl != null) {
            staticView.setBackgroundImageUrl(moduleItem.properties?.backgroundImageUrl)
        } else {
            staticView.setBackgroundColor(uiSettings.primaryActionBackgroundColor)
        }

        var properties = moduleItem.properties

        staticView.run {
            // The overlay is configured only when the container, all three overlay text views and
            // the item properties are present; otherwise it stays as inflated.
            if (overlay != null && getOverlayTitleView() != null && getOverlaySubtitleView() != null && getOverlaySubtitleTwoView() != null && properties != null) {

                val overlayContainer = overlay!!
                val overlayTitleView = getOverlayTitleView()!!
                val overlaySubtitleView = getOverlaySubtitleView()!!
                val overlaySubtitleTwoView = getOverlaySubtitleTwoView()!!

                var titleText = properties?.overlayTitle
                var subtitleText = properties?.overlaySubtitle
                var subtitleTwoText = properties?.overlaySubtitleTwo

                // The overlay is shown when at least one of the three texts is not blank.
                var showOverlay: Boolean =
                    !(titleText.isNullOrBlank() && subtitleText.isNullOrBlank() && subtitleTwoText.isNullOrBlank())
                var multiline = properties?.isMultiline

                // When all three texts are blank, the container is hidden and none of the settings
                // below are applied.
                overlayContainer.isVisible = showOverlay

                val oneLine = 1
                val noLimit = Int.MAX_VALUE

                var titleVisibility: Int
                var subtitleVisibility: Int
                var subtitleTwoVisibility: Int

                // Default line limits are one line each when isMultiline is true and unlimited
                // otherwise. The branches below assign every visibility before it is used.
                var titleMaxLines = if (multiline == true) oneLine else noLimit
                var subtitleMaxlines = if (multiline == true) oneLine else noLimit
                var subtitleTwoMaxlines = if (multiline == true) oneLine else noLimit

                if (showOverlay) {

                    // A SINGLE tile with isMultiline true shows exactly one text: the first
                    // non-empty one of title, subtitle and subtitle two. The others are nulled and
                    // set to GONE. TextUtils.isEmpty counts whitespace as text, so a title of a
                    // single space wins over a real subtitle.
                    if (size == SizeType.SINGLE && multiline == true) {

                        if (!TextUtils.isEmpty(titleText)) {
                            titleVisibility = View.VISIBLE
                            titleMaxLines = oneLine

                            subtitleText = null
                            subtitleVisibility = View.GONE
                            subtitleMaxlines = oneLine

                            subtitleTwoText = null
                            subtitleTwoVisibility = View.GONE
                            subtitleTwoMaxlines = oneLine
                        } else if (!TextUtils.isEmpty(subtitleText)) {

                            titleText = null
                            titleVisibility = View.GONE
                            titleMaxLines = oneLine

                            subtitleVisibility = View.VISIBLE
                            subtitleMaxlines = oneLine

                            subtitleTwoText = null
                            subtitleTwoVisibility = View.GONE
                            subtitleTwoMaxlines = oneLine
                        } else {
                            // Reached only when title and subtitle are both empty, so subtitle two
                            // must be the non-blank text that made showOverlay true.
                            titleText = null
                            titleVisibility = View.GONE
                            titleMaxLines = oneLine

                            subtitleText = null
                            subtitleVisibility = View.GONE
                            subtitleMaxlines = oneLine

                            subtitleTwoVisibility = View.VISIBLE
                            subtitleTwoMaxlines = oneLine
                            subtitleTwoText = properties?.overlaySubtitleTwo
                        }
                    } else {
                        // Other tiles show each non-empty text. An empty one is GONE, or INVISIBLE
                        // when isMultiline is true so that its row still takes up space.
                        titleText = properties?.overlayTitle

                        titleVisibility = if (!TextUtils.isEmpty(titleText)) {
                            View.VISIBLE
                        } else {
                            var result = View.GONE
                            if (multiline == true) {
                                result = View.INVISIBLE
                            }
                            result
                        }

                        subtitleText = properties?.overlaySubtitle

                        subtitleVisibility = if (!TextUtils.isEmpty(subtitleText)) {
                            View.VISIBLE
                        } else {
                            var result = View.GONE
                            if (multiline == true) {
                                result = View.INVISIBLE
                            }
                            result
                        }

                        subtitleTwoText = properties?.overlaySubtitleTwo

                        subtitleTwoVisibility = if (!TextUtils.isEmpty(subtitleTwoText)) {
                            View.VISIBLE
                        } else {
                            var result = View.GONE
                            if (multiline == true) {
                                result = View.INVISIBLE
                            }
                            result
                        }
                    }

                    overlayTitleView.run {
                        text = titleText
                        visibility = titleVisibility
                        // Text that runs past maxLines is cut with an ellipsis at the end.
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = titleMaxLines

                    }

                    overlaySubtitleView.run {
                        text = subtitleText
                        visibility = subtitleVisibility
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = subtitleMaxlines
                    }

                    overlaySubtitleTwoView.run {
                        text = subtitleTwoText
                        visibility = subtitleTwoVisibility
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = subtitleTwoMaxlines
                    }

                    // isInverted swaps the two anchor colors: the text takes the anchor background
                    // color, and the overlay background takes the anchor text color.
                    val colorAnchor =
                        if (properties.isInverted) uiSettings.anchorBackgroundColor else uiSettings.anchorTextColor

                    overlayTitleView.setTextColor(colorAnchor)
                    overlaySubtitleView.setTextColor(colorAnchor)
                    overlaySubtitleTwoView.setTextColor(colorAnchor)

                    val colorBackground =
                        if (properties.isInverted) uiSettings.anchorTextColor else uiSettings.anchorBackgroundColor

                    // A multiline overlay gets the background color passed through
                    // ColorHelper.withAlpha with 178; any other overlay gets a transparent
                    // background.
                    if (multiline == true) {
                        overlayContainer.setBackgroundColor(
                            ColorHelper.withAlpha(colorBackground, 178)
                        )
                    } else {
                        overlayContainer.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }



        // For favourites modules, the title set above is replaced by favouriteText in the primary
        // action text color, even when favouriteText is null.
        if (module.type == TabState.FAVOURITES) {
            properties = moduleItem.properties
            val favouriteText = properties?.favouriteText
            val color = uiSettings.primaryActionTextColor
            staticView.setTitle(favouriteText)
            staticView.setTitleColor(color)
        }

        // Bound after all text and color changes, then given the common corner radius.
        listener.bindItem(staticView, moduleItem)
        analytics.applyCornerRadius(staticView)

        return staticView
    }

    fun updateCheckInCta(checkIn: CheckIn?) {
        // Does nothing until a check-in view exists; a null check-in only deactivates the view.
        if (checkInItem == null) return
        if (checkIn == null) {
            checkInItem!!.setActive(false)
        } else {
            // The first line is the checkout label and the second is the check-in's display name
            // in SubtitleSpan.
            val textBuilder = SpannableStringBuilder(resources.getString(R.string.cta_checkout))
            textBuilder.append("\n").append(
                checkIn.displayName,
                SubtitleSpan(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            checkInItem!!.setActive(true)
            checkInItem!!.setActiveText(textBuilder)
        }
    }
}
