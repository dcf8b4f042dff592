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
            // Swapping in DISPOSED makes completion happen at most once, even with concurrent
            // callers.
            0 -> { val h = target as io.reactivex.internal.operators.completable.h_2
                val o = h.get()
                val disposed = DisposableHelper.DISPOSED
                if (o !== disposed) {
                    val andSet = h.getAndSet(disposed) as Disposable?
                    if (andSet !== disposed) {
                        // Whatever was held before is disposed even if onComplete throws.
                        try { h.c.onComplete() } finally { andSet?.dispose() }
                    }
                }
                return
            }
            // Cases 1 and above end the request with PermissionRequestCanceledException instead of
            // completing it.
            1 -> { val e = `PermissionsManager$PermissionRequestCanceledException`()
                (target as io.reactivex.internal.operators.completable.h_2).b(e)
                return
            }
            else -> { val e = `PermissionsManager$PermissionRequestCanceledException`()
                (target as io.reactivex.internal.operators.completable.h_2).b(e)
                return
            }
        }
    }
}
