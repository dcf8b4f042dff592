@file:JvmName("PaidItemsRequests")

package he

import app.bill2.PaidItemsRequest

/**
 * The first commit's name for building a split by item from the order item ids the user claimed
 * (a [PaidItemsRequest]).
 */
fun j_2(ids: List<*>): PaidItemsRequest = PaidItemsRequest(ids.map { it as String })
