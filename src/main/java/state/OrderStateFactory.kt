package state

/**
 * Whether the start-order dialog can be submitted, from its latest location, state, table number,
 * check number and validated order: a location and at least one of the two numbers are needed.
 */
object OrderStateFactory : (Any?, Any?, Any?, Any?, Any?) -> Boolean {
    override fun invoke(location: Any?, state: Any?, tableNumber: Any?, checkNumber: Any?, order: Any?): Boolean =
        location != null && (!(tableNumber as String?).isNullOrBlank() || !(checkNumber as String?).isNullOrBlank())
}
