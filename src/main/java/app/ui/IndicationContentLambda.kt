/*
 * Captures every argument of one androidx.compose.foundation.a_2.c call so that call can be
 * repeated later with a new composer.
 */
package app.ui

class ApplicationContentLambda(
    private val painter: f1.c_2,
    private val contentDescription: String?,
    private val modifier: x0.l_2,
    private val alignment: x0.c_2,
    private val contentScale: p1.j_2,
    private val alpha: Float,
    private val colorFilter: c1.r_2?,
    private val changed: Int,
    private val defaults: Int,
) : (m0.i_2, Int) -> Unit {
    /**
     * changedFlags is ignored, and bit 0 of changed is forced on before g9.m_2.H, so 6 becomes 7
     * while 7 stays 7.
     */
    override fun invoke(composer: m0.i_2, changedFlags: Int) {
        // Re-runs the same call with the original arguments.
        androidx.compose.foundation.a_2.c(
            painter,
            contentDescription,
            modifier,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            composer,
            g9.m_2.H(changed or 1),
            defaults,
        )
    }
}
