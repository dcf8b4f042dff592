/*
 * Forwards the composer to si.a_2.a with the stored sdk, dialogKey, payload and assessmentRisk,
 * passing stackTrace with its lowest bit set, so 6 becomes 7.
 */
package dialog

import h4.x_2
import h4.z_2
import kotlin.jvm.internal.Lambda
import x0.l_2

class ScreenContentLambda(
    val sdk: z_2,
    val dialogKey: x_2,
    val payload: l_2,
    val stackTrace: Int,
    val assessmentRisk: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        invoke(p1 as m0.i_2, (p2 as Number).toInt())
    }

    fun invoke(
        composer: m0.i_2,
        changed: Int,
    ) {
        si.a_2.a(sdk, dialogKey, payload, composer, stackTrace or 1, assessmentRisk)
    }
}
