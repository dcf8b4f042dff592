/*
 * Decides whether checkout may go on once a tip is set, as a Completable. The input pair holds the
 * tip and a flag saying whether the user must confirm it. If the flag is false, it completes at
 * once. If it is true and a view is attached, it shows a dialog whose message has the tip amount
 * bolded and enlarged, then passes the user's answer to TipUpdateValidator. With no view attached
 * it fails with InvalidState.
 */
package app.checkout.tip

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.checkout2.CheckoutTip
import app.checkout3.CheckoutFragment
import app.model.NamedValue
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Lambda

class TipConfirmationFunction(@JvmField val host: BaseCheckoutPresenter) :
    Lambda<Completable>(1), Function1<Pair<Any?, Any?>, Completable> {

    override fun invoke(p1: Pair<Any?, Any?>): Completable {
        // May be null, but only when the flag is false; a null flag fails the Boolean cast.
        val tipState = p1.first as CheckoutTip?
        return when (p1.second as Boolean) {
            true -> {
                val view = host.view
                when {
                    view != null -> {
                        // Any view that is not a CheckoutFragment throws ClassCastException here.
                        val fragment = view as CheckoutFragment<*, *, *>
                        // A null tip with the flag set throws here, inside invoke, instead of
                        // ending in an error Completable.
                        val tipValue = tipState!!.stringValue
                        // For example, "Add 10% tip?" with tipValue "10%" is styled from 4 to 7.
                        // If the text is not found, no style is applied.
                        val message = SpannableStringBuilder(
                            fragment.resourceManager.getString(
                                R.string.dialog_confirm_first_time_order_tip_body,
                                NamedValue(
                                    "tip",
                                    tipValue.toString()
                                )
                            )
                        ).apply {
                            // highlight the tip amount inside the message
                            this.indexOf(tipValue)
                                .takeUnless { it == -1 }
                                ?.let { index ->
                                    this.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        index,
                                        index + tipValue.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // This covers the same range as the bold span and makes the
                                    // text 30% larger.
                                    this.setSpan(
                                        RelativeSizeSpan(1.3f),
                                        index,
                                        index + tipValue.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                        }
                        // asks the user to confirm the tip; a refusal turns into a tip update request
                        Single.create<Boolean> { emitter ->
                            fragment.showTipConfirmationDialog(message, emitter)
                        }.subscribeOn(AndroidSchedulers.mainThread()).flatMapCompletable(TipUpdateValidator)
                    }
                    else -> {
                        // With no view, the dialog cannot be shown, so the chain ends in an error.
                        Completable.error(BaseCheckoutContract.CheckoutConditionError.InvalidState())
                    }
                }
            }
            else -> {
                // No confirmation is needed, so nothing is shown.
                Completable.complete()
            }
        }
    }
}
