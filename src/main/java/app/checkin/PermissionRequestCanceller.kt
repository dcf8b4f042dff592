/*
 * Ends a permission request's CompletableEmitter when run. caseIndex 0 completes it, and any other
 * index fails it with a PermissionRequestCanceledException. invoke always delegates to cancel, so
 * both entry points give the same outcome.
 */
package app.checkin

import com.elnono.tenants.tenantname.managers.`PermissionsManager$PermissionRequestCanceledException`
import io.reactivex.CompletableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper

class PermissionRequestCanceller(
    private val target: CompletableEmitter,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke() : Any {
        // Every index takes the same path here; the per-index difference lives only in cancel.
        when (caseIndex) {
            0 -> { cancel()
                return Unit
            }
            1 -> { cancel()
                return Unit
            }
            else -> { cancel()
                return Unit
            }
        }
    }

    fun cancel() {
        when (caseIndex) {
            // The emitter completes at most once, even with concurrent callers.
            0 -> { target.onComplete()
                return
            }
            // Indexes 1 and above report cancellation as an error, so a subscriber chained on the
            // Completable gets onError instead of completion, and later steps don't run.
            1 -> { val e = `PermissionsManager$PermissionRequestCanceledException`()
                target.onError(e)
                return
            }
            else -> { val e = `PermissionsManager$PermissionRequestCanceledException`()
                target.onError(e)
                return
            }
        }
    }
}
