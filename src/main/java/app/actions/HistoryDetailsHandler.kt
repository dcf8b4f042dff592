/*
 * Fills the history item details screen of an ActionDetailsFragment from untyped callback values,
 * and the constructor index decides how each value is read. Indexes 0 and 5 show an error dialog,
 * 1 switches between the top-up breakdown and the plain layout, 2 toggles the email button, 3 sets
 * the date, 4 sets icon, details and title, and any other index sets the banner address. Each
 * branch casts the value to the type it expects, so a value of another type throws
 * ClassCastException.
 */
package app.actions

import android.content.res.Resources
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.events.ActionType
import app.view.Optional
import app.checkout.CurrencyFormat
import app.util2.AppUtils.formatLongDate as formatDate
import dates.formatDateTimeAt
import app.util2.AppUtils.formatTime
import fields.amountField
import fields.cardNumberField
import fields.timeField
import app.model.NamedValue
import history.getTitleResId
import images.loadSingleImage
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil
import androidx.core.view.isVisible

class HistoryDetailsHandler(
    private val fragment: ActionDetailsFragment,
    private val index: Int
) : (Any?) -> Unit {
    fun invoke(throwable: Throwable) {
        // When the throwable carries no message, the generic error_abstract string is shown
        // instead.
        fragment.showErrorDialog(throwable.message ?: fragment.resourceManager.getString(R.string.error_abstract))
    }

    override fun invoke(value: Any?) {
        when (index) {
            0 -> invoke(value as Throwable)

            1 -> {
                // Index 1 expects a Pair of the action and a top-up flag; a null flag makes the !!
                // below throw before any view changes.
                val pair = value as Pair<*, *>
                val action = pair.first as Action?
                val isTopUp = pair.second as Boolean?
                if (isTopUp!!) {
                    // Only the top-up branch needs the action, and this asserts it is present
                    // before the banner and breakdown are filled.
                    action!!
                    fragment.requireBinding().let {
                        // The top-up layout shows the location banner and purchase breakdown and
                        // hides the icon and details text; the else branch reverses all four
                        // flags.
                        val c = it.locationBannerContainer.root
                        c.isVisible = true
                        it.actionImage.isVisible = false
                        it.details.isVisible = false
                        it.purchaseBreakdown.isVisible = true

                        // The banner image address is built from the action's tenant id and
                        // location id.
                        val url = "https://media.tenant-cdn.example/tenants/${action.tenantId}/locationbanners/${action.locationId}.jpg"
                        it.locationBannerContainer.imageView.loadSingleImage(url, crossFade = false)

                        val total = action.amount
                        val b = action.displayMetadata
                        // VAT falls back to 0.0 when displayMetadata or its vat is null, so the
                        // subtotal then equals the total; with total 1000 and vat 200 the subtotal
                        // passed to formatCurrencyCents is 800.
                        val vat = b?.vat ?: 0.0

                        it.total.text = CurrencyFormat.formatCurrencyCents(fragment.resources, total)
                        it.vat.text = CurrencyFormat.formatCurrencyCents(fragment.resources, vat)
                        // The amount paid from balance is shown as the full total.
                        it.fromBalance.text = CurrencyFormat.formatCurrencyCents(fragment.resources, total)
                        fragment.configDataManager.isTippingEnabled(null)
                        // In the top-up layout the tipping row is always hidden.
                        it.tippingRow.isVisible = false
                        it.subtotal.text = CurrencyFormat.formatCurrencyCents(fragment.resources, total - vat)
                    }
                } else {
                    fragment.requireBinding().let {
                        it.locationBannerContainer.root.isVisible = false
                        it.actionImage.isVisible = true
                        it.details.isVisible = true
                        it.purchaseBreakdown.isVisible = false
                    }
                }
            }

            2 -> {
                val showEmail = value as Boolean
                fragment.requireBinding().let {
                    it.emailButton.isVisible = showEmail
                }
            }

            3 -> {
                val dateText = value as String
                fragment.requireBinding().dateText.text = dateText
            }

            4 -> {
                // The delivered action only feeds the title; the icon and details text read the
                // presenter's actionSubject instead.
                val action = value as Action
                fragment.requireBinding().let {
                    val presenter = fragment.getPresenter()
                    val actionType = presenter.actionSubject.value?.type

                    // Types outside these three, and an empty actionSubject, get the empty string
                    // resource as the icon.
                    val actionLogo = when (actionType) {
                        ActionType.OFFER_REDEMPTION -> R.string.sli_money
                        ActionType.BALANCE_TOPUP -> R.string.sli_refresh
                        ActionType.CREDIT -> R.string.sli_money
                        else -> R.string.empty
                    }
                    it.actionImage.setText(actionLogo)
                }

                fragment.requireBinding().let {
                    val presenterViewModel = fragment.getPresenter()
                    val actionViewModel = presenterViewModel.actionSubject.value

                    // If actionSubject holds no action, details stays null and the text is set to
                    // an empty string.
                    val details = actionViewModel?.let { safeActionViewModel ->
                        val shortCode = safeActionViewModel.properties["shortCode"] as String?
                        val date = safeActionViewModel.date
                        val resources = presenterViewModel.resources

                        when (safeActionViewModel.type) {
                            ActionType.BALANCE_TOPUP -> {
                                // The named values fill placeholders in topup_details; date!!
                                // throws for an action without a date, and a missing shortCode
                                // property gives an empty transaction id.
                                resources.getString(
                                    R.string.topup_details,
                                    amountField(presenterViewModel.formatAmount(safeActionViewModel)),
                                    timeField(formatTime(resources, date!!, true)),
                                    NamedValue("date", formatDate(resources, date, true)),
                                    NamedValue("paymentMethod", getPaymentMethodLabel(safeActionViewModel, resources)),
                                    NamedValue("transactionId", shortCode ?: "")
                                )
                            }
                            ActionType.CREDIT -> {
                                val refundAmount =
                                    if ("points".equals(safeActionViewModel.currency, ignoreCase = true)) {
                                        val number = NumberFormat.getIntegerInstance().format(safeActionViewModel.amount)
                                        val rewardCurrencyUnitLabel = resources.getQuantityString(
                                            R.plurals.reward_currency_unit,
                                            ceil(safeActionViewModel.amount).toInt()
                                        )
                                        "$number $rewardCurrencyUnitLabel"
                                    } else {
                                        CurrencyFormat.formatCurrencyCents(
                                            resources,
                                            safeActionViewModel.amount
                                        )
                                    }
                                // The credit text needs a date, so date!! throws for an action
                                // without one; a missing description becomes empty.
                                resources.getString(
                                    R.string.credit_details,
                                    amountField(refundAmount),
                                    NamedValue("dateTime", formatDateTimeAt(date!!, resources)),
                                    NamedValue("description", safeActionViewModel.displayMetadata?.description ?: "")
                                )
                            }
                            else -> ""
                        }
                    }

                    it.details.text = details ?: ""
                }
                // The separator is upper-cased in the default locale and must be set before
                // updateTitle so the redrawn title uses it.
                fragment.separator = fragment.resourceManager.getString(getTitleResId(action)).uppercase()
                fragment.updateTitle()
            }

            5 -> invoke(value as Throwable)

            else -> {
                // Any index other than 0 to 5 lands here; a null Optional throws at the !!, while
                // an Optional holding null clears the address text.
                val address = value as Optional<*>?
                fragment.requireBinding().let {
                    it.locationBannerContainer.address.text = address!!.value as CharSequence?
                }
            }
        }
    }

    /**
     * The checks run in order: a PayPal channel wins, then no card type gives an empty label, then
     * a blank card number gives the card type alone, else both go into card_placeholder.
     */
    private fun getPaymentMethodLabel(action: Action, resources: Resources): String {
        if ("paypal".equals(action.properties["channel"] as String?, ignoreCase = true)) {
            return resources.getString(R.string.payment_method_paypal)
        }
        // Only the first character is title-cased with Locale.ROOT, so "visa" becomes "Visa".
        val cardType = action.displayMetadata?.cardType?.replaceFirstChar { it.titlecase(Locale.ROOT) }
        if (cardType.isNullOrEmpty()) {
            return ""
        }
        val cardNumber = action.displayMetadata?.cardNumber
        if (cardNumber.isNullOrBlank()) {
            return cardType
        }
        return resources.getString(
            R.string.card_placeholder,
            NamedValue("cardType", cardType),
            cardNumberField(cardNumber)
        )
    }
}
