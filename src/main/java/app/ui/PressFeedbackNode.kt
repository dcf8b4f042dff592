/*
 * Keeps at most one pending press in pressInteraction. On the Main pass, event c values 4 and 5
 * launch emitPress and emitRelease in the u0() scope, and a0 and z0 drop any pending press.
 */
package app.ui

class PressFeedbackNode(
    var interactionSource: w.m_2,
) : x0.k_2(), r1.k1_2 {
    var pressInteraction: w.h_2? = null

    /**
     * A second press while one is pending is ignored, so duplicate events emit nothing.
     */
    suspend fun emitPress() {
        if (pressInteraction == null) {
            val press = w.h_2()
            (interactionSource as w.n_2).a(press)
            pressInteraction = press
        }
    }

    /**
     * With no pending press nothing is emitted.
     */
    suspend fun emitRelease() {
        val press = pressInteraction
        if (press != null) {
            val release = w.i_2(press)
            (interactionSource as w.n_2).a(release)
            pressInteraction = null
        }
    }

    /**
     * Calls b rather than a and does not suspend, so it can run from the plain callbacks a0 and
     * z0.
     */
    fun cancelPress() {
        val press = pressInteraction
        if (press != null) {
            val release = w.i_2(press)
            (interactionSource as w.n_2).b(release)
            pressInteraction = null
        }
    }

    override fun K(event: m1.j_2, pass: m1.k_2, bounds: Long) {
        if (pass == m1.k_2.Main) {
            when (event.c) {
                4 -> p8.p0_2.s0(
                    u0(),
                    null,
                    0,
                    PressLaunchBlock(this, null),
                    3
                )
                5 -> p8.p0_2.s0(
                    u0(),
                    null,
                    0,
                    ReleaseLaunchBlock(this, null),
                    3
                )
            }
        }
    }

    override fun a0() {
        cancelPress()
    }

    override fun z0() {
        cancelPress()
    }
}
