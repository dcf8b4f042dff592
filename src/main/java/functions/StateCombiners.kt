package functions

/**
 * Three-argument combiners for combineLatest. SPLIT_VIEW_STATE: the split-by-shares screen's pay
 * button state, (the amount to pay, whether it can be paid, the bill's balance).
 */
class StateCombiners private constructor() : (Any?, Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any = Triple(first, second, third)

    companion object {
        @JvmField val SPLIT_VIEW_STATE = StateCombiners()
    }
}
