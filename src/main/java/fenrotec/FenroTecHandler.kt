/*
 * Turns bill items into screen state and applies it, with kind choosing the job. Kind 0 maps the
 * raw item list to a Pair of sorted unpaid items and sorted, merged paid items. Kinds 1 to 3 push
 * a Pair of values into the fragment's binding and adapters through applyState. Any other kind
 * claims or releases one item's ids in presenter.l; one example is the kind-4 handler that
 * FenroTecStateLambda gives to OrderItemAdapter.
 */
package fenrotec

import com.elnono.tenants.itsu.R
import app.orders2.OrderItemAdapter
import binding2.FragmentFenroTecByItemBinding
import app.bill2.d0_2
import kotlin.jvm.internal.Lambda
import m0.r_2
import x.m1_2

class FenroTecHandler(val fragment: FenroTecByItemFragment, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    fun applyState(param: Pair<*, *>) {
        when (kind) {
            1 -> {
                // The first list goes to the adapter in fragment.w and the second to the adapter
                // in fragment.x. v6.f_2.Y then receives the paid container and whether the second
                // list has entries.
                val payForMeIds = param.first as List<d0_2>
                val paidIds = param.second as List<d0_2>

                (fragment.w.value as OrderItemAdapter).b(payForMeIds)
                (fragment.x.value as OrderItemAdapter).b(paidIds)

                val paidItemsRvContainer = (fragment.l() as FragmentFenroTecByItemBinding).paidItemsRvContainer
                v6.f_2.Y(paidItemsRvContainer, paidIds.isNotEmpty())
            }
            2 -> {
                val totalSum = (param.first as Number).toDouble()
                val isLoading = param.second as Boolean

                val payBtn = (fragment.l() as FragmentFenroTecByItemBinding).confirmBtn
                // When the second value is true, the button is enabled and labelled with the total
                // after di.f_2.b and eb.b_2.k format it. When it is false, the button is disabled
                // and shows the disabled label.
                if (isLoading) {
                    payBtn.isEnabled = true
                    fragment.v().n(payBtn)
                    payBtn.text = fragment.t().getString(
                        R.string.bill_split_by_item_pay_btn,
                        eb.b_2.k(di.f_2.b(fragment.t(), totalSum)),
                    )
                } else {
                    payBtn.isEnabled = false
                    fragment.v().o(payBtn)
                    payBtn.text = fragment.t().getString(R.string.bill_split_by_item_pay_btn_disabled)
                }
            }
            else -> {
                val allItems = param.first as List<d0_2>
                val checked = param.second as Boolean

                val brs = fragment.l() as FragmentFenroTecByItemBinding
                // The claim-all button is enabled only for a non-empty list with the flag false,
                // so an empty list keeps it disabled whatever the flag is.
                brs.claimAllBtn.isEnabled = allItems.isNotEmpty() && !checked
                v6.f_2.Y(brs.progressBar, checked)

                if (checked) {
                    brs.claimAllBtn.setImageBitmap(null)
                } else {
                    // This is true once any item has a non-null c. For [c=null, c=user] the
                    // uncheck icon shows, and the check icon shows only when every c is null.
                    val allDone = allItems.any { it.c != null }
                    if (allDone) {
                        brs.claimAllBtn.setImageResource(R.drawable.ic_uncheck_multiple)
                    } else {
                        brs.claimAllBtn.setImageResource(R.drawable.ic_check_multiple)
                    }
                }
            }
        }
    }

    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            // Sorted unpaid items, plus paid items with equal entries merged into one "Nx title" item.
            val items = param as List<d0_2>
            val unpaidItems = items.filter { !it.d }
            val order = m1_2(15, fragment)
            val mainItems = unpaidItems.sortedWith(td.k_2(1, order))
            val paidItems = items.filter { it.d }
            val isSameItem = ld.h_2.w
            val groups = ArrayList<MutableList<d0_2>>()
            for (item in paidItems) {
                // Each paid item is matched by ld.h_2.w against the first member of every group
                // built so far, and joins the first group that matches.
                val group = groups.firstOrNull { isSameItem.invoke(it[0], item) as Boolean }
                if (group != null) {
                    group.add(item)
                } else {
                    groups.add(mutableListOf(item))
                }
            }
            val mergedItems = ArrayList<d0_2>()
            for (group in groups) {
                val merged: d0_2?
                if (group.size > 1) {
                    val first = group.getOrNull(0)
                    merged = if (first != null) {
                        // Three matching paid items whose first item has a = "Soup" become one
                        // item with a = "3x Soup", keeping the first item's other fields.
                        d0_2("${group.size}x ${first.a}", first.b, first.c, first.d, first.e, first.f, first.g, first.h)
                    } else {
                        null
                    }
                } else {
                    merged = group.getOrNull(0)
                }
                if (merged != null) {
                    mergedItems.add(merged)
                }
            }
            val paidGroups = mergedItems.sortedWith(r_2(12))
            Pair(mainItems, paidGroups)
        }
        1,
        2,
        3,
        -> applyState(param as Pair<*, *>)
        else -> {
            val item = param as d0_2
            val presenter = fragment.r() as FenroTecPresenter
            // The read-modify-write of presenter.l holds the presenter's lock, so handlers
            // synchronized on the same presenter cannot interleave and drop an update.
            synchronized(presenter) {
                if (!item.d) {
                    val user = item.c
                    // Paid items are ignored. An item with no c adds its ids to the current list,
                    // or to a new list when none is held. An item whose c.d() equals presenter.k
                    // removes one occurrence of each of its ids, and nothing is emitted when no
                    // list is held. Any other c changes nothing.
                    if (user == null) {
                        val current = presenter.l.value as List<String>?
                        val updated = current?.toMutableList() ?: ArrayList()
                        updated.addAll(item.e)
                        presenter.l.onNext(updated)
                    } else if (user.d() == presenter.k) {
                        val current = presenter.l.value as List<String>?
                        if (current != null) {
                            val updated = current.toMutableList()
                            for (id in item.e) {
                                updated.remove(id)
                            }
                            presenter.l.onNext(updated)
                        }
                    }
                }
            }
            Unit
        }
    }
}
