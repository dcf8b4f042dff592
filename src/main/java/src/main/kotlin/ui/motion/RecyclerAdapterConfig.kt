package ui.motion

/**
 * A list whose refresh waits for its enter transitions (TransitionCallback type 0): the delayed view
 * holders are set up once when the first transition starts, and the list is refreshed when the last
 * one ends.
 */
abstract class RecyclerAdapterConfig {
    /** Set while the delayed view holders are set up, until the last transition ends. */
    var mDelayFilterFixFlag = false

    /** The transitions that have not ended yet. */
    var mTransitionConfigIndex = 0

    /** Sets up the view holders whose binding waits for the transition. */
    abstract fun onDelayedViewHolder()

    /** Refreshes the list once no transition is running. */
    abstract fun notifyList()
}
