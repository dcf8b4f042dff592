/*
 * Runs presenter-side steps for claiming items, chosen by kind. Kind 0 keeps the unpaid items
 * whose c.d() equals presenter.k. Kind 1 replaces presenter.l with every id of the given items.
 * Kind 2 starts the claim flow, and kind 3 counts subscriptions in presenter.p. Other kinds return
 * presenter.h.b for a non-empty list, or an IllegalArgumentException error for an empty one.
 */
package fenrotec

import app.bill2.d0_2
import io.reactivex.internal.operators.completable.y_2
import kotlin.jvm.internal.Lambda

class FenroTecItemsHandler(
            val presenter: FenroTecPresenter,
            val kind: Int,
        ) : Lambda<Any?>(1), (Any?) -> Any? {
            fun invoke(param: List<d0_2>?) {
                when (kind) {
                    1 ->
                        presenter.l.onNext(
                            ArrayList<Any?>().apply {
                                for (p in param!!) addAll(p.e)
                            },
                        )
                    else ->
                        ClaimItemsObserver().also { obs ->
                            presenter.h
                                .c(param!!, obs)
                                .doOnSubscribe(he.d_2(FenroTecItemsHandler(presenter, 3), 5))
                                .let { flow ->
                                    PresenterAction(presenter, 1).let { next ->
                                        val source = io.reactivex.internal.operators.completable.c_2(flow, 1, next)
                                        // Subscribes through an observable view of the completable.
                                        val upstream: Any = source
                                        source.toObservable<Any?>().subscribe(obs)
                                    }
                                }
                            presenter.c.b(obs)
                        }
                }
            }

            override fun invoke(p1: Any?): Any? =
                when (kind) {
                    0 ->
                        (p1 as List<*>).filterTo(
                            ArrayList<Any?>(),
                        ) {
                            (it as d0_2).let {
                                it.c?.d() == presenter.k && !it.d
                            }
                        }
                    3 ->
                        Unit.also {
                            p1 as io.reactivex.disposables.Disposable
                            // A missing count starts from 0, so the first subscription sets
                            // presenter.p to 1.
                            presenter.p.onNext(((presenter.p.value as Int?) ?: 0) + 1)
                        }

                    1, 2 -> invoke(p1 as List<d0_2>?).let { Unit }
                    else -> if ((p1 as List<d0_2>).isNotEmpty()) presenter.h.b(he.j_2(p1)) else io.reactivex.Completable.error(IllegalArgumentException())
                }
        }
