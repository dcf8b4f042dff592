package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** Schedulers the screens run their work on. */
object AppSchedulers {
    /** For blocking work such as loading a file: RxJava's io pool. */
    @JvmField
    val background: Scheduler = Schedulers.io()
}
