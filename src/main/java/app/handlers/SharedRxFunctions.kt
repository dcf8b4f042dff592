package app.handlers

import android.util.Log
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Stream callbacks shared by the reward details screen. */
object SharedRxFunctions {
    /** Logs a failure of the award stream; the screen keeps what it last showed. */
    @JvmField
    val AWARD_ERROR: (Throwable) -> Unit = { Log.w("RewardDetails", "Award stream failed", it) }

    /** Logs a failure of the progress stream. */
    @JvmField
    val PROGRESS_ERROR: (Throwable) -> Unit = { Log.w("RewardDetails", "Progress stream failed", it) }

    /**
     * How long a progress change waits before it shows: the spinner appears after 300 ms, so quick
     * requests do not flash it, and the content comes back at once.
     */
    @JvmField
    val PROGRESS_DELAY: (Boolean) -> Observable<Long> = { loading ->
        if (loading) Observable.timer(300L, TimeUnit.MILLISECONDS) else Observable.just(0L)
    }
}
