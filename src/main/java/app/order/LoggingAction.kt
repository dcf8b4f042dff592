package app.order

import app.checkin.Analytics
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase

/**
 * Logs a step of the pre-order menu; kind picks which. Kind 0: a postponed recommendation is
 * about to be shown, logged with the recommendation's id.
 */
class LoggingAction(private val useCase: PreOrderUseCase, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val recommendation = value as PostponedRecommendation
        Analytics.logEvent("Preorder_Recommendation_Shown", "item_id" to recommendation.recommendation.id)
    }
}
