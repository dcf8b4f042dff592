/*
 * Logs the "Preorder_Cancel_Cancel_Tapped" analytics event at most once for each shared
 * AtomicBoolean. Both kind branches do the same thing: invoke calls boost, and boost logs only
 * when it moves the flag from false to true.
 */
package app.preorder2

import app.checkin.Analytics
import java.util.concurrent.atomic.AtomicBoolean

internal class CancelClickAction(val flag: AtomicBoolean, val kind: Int) : (() -> Unit) {
    override fun invoke(): Unit {
        return when(this.kind){
            0 -> return boost()
            else -> return boost()
        }
    }
    fun boost():Unit{
        when(this.kind){
            0 -> {
                // compareAndSet lets only the first caller across all actions sharing this flag
                // log, even when taps race on different threads.
                if (flag.compareAndSet(false, true)) {
                    Analytics.logEvent("Preorder_Cancel_Cancel_Tapped")
                }
            }
            else -> {
                if (flag.compareAndSet(false, true)) {
                    Analytics.logEvent("Preorder_Cancel_Cancel_Tapped")
                }
            }
        }
    }
}
