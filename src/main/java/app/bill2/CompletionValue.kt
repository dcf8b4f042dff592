package app.bill2

import java.util.concurrent.Callable

/**
 * The value a completed step stands for when it goes on as a Single (Completable.toSingle): kind 0,
 * the bill's location selection, completes with an empty String, which the next step takes as one.
 */
class CompletionValue(private val kind: Int) : Callable<Any> {
    override fun call(): Any = ""
}
