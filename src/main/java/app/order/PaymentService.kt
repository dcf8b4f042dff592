package app.order

/** How order notes are written into the order's note text. */
object PaymentService {

    /** A note as "Title: Content". */
    @JvmField
    val describe = { note: OrderNote -> "${note.title}: ${note.content}" }
}
