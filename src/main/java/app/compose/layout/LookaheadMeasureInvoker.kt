package app.compose.layout

import androidx.compose.ui.unit.Constraints

object LookaheadMeasureInvoker : Function2<AwardItem, Constraints, MeasureResult> {
    override fun invoke(scope: AwardItem, constraints: Constraints): MeasureResult {
        // Delegates to the lookahead measure policy stored on the receiver
        val policy = scope.lookaheadMeasurePolicy
        // A policy result that is not a MeasureResult throws ClassCastException.
        return policy.invoke(scope, constraints) as MeasureResult
    }
}
