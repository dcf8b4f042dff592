package app.bill2

import com.dorvono.peppersdk.model.order.OrderV4

/** A bill payment the server took: the order as it stands after the payment. */
data class PaymentResult(@JvmField val order: OrderV4) : PaymentSummary()
