package handlers

import app.checkin.Logger
import com.elnono.tenants.itsu.R
import io.reactivex.functions.Function
import java.util.Stack

/** The callbacks of the pre-order screen's streams: each failure is logged, and the screen keeps what it shows. */
object RxHandlers {
    @JvmField val eventsErrorHandler: (Throwable) -> Unit = { Logger.logWithError("PreOrder", "journey events failed", it) }
    @JvmField val filtersErrorHandler: (Throwable) -> Unit = { Logger.logWithError("PreOrder", "filter updates failed", it) }
    @JvmField val pickupTimeErrorHandler: (Throwable) -> Unit = { Logger.logWithError("PreOrder", "pickup time failed", it) }

    /**
     * The journey's screen stack to the toolbar's up icon: on the first screen up closes the
     * ordering (a cross), deeper in it goes one screen back (an arrow).
     */
    @JvmField val toolbarMapper: Function<Any, Int> = Function { stack ->
        if ((stack as Stack<*>).size > 1) R.drawable.ic_arrow_back_white else R.drawable.ic_close
    }
}
