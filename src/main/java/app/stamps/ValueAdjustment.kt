package app.stamps

/**
 * The error handlers of the physical stamp dialog's subscriptions, under the names the dialog reads
 * them by: each logs the error, as the stamp screen's other handlers in [StampActionFunction] do.
 */
object ValueAdjustment {
    @JvmField val AWARD_ERROR_HANDLER: (Any?) -> Any? = StampActionFunction.logFourthError
    @JvmField val MODE_ERROR_HANDLER: (Any?) -> Any? = StampActionFunction.logFifthError
    @JvmField val STATE_ERROR_HANDLER: (Any?) -> Any? = StampActionFunction.logSixthError
    @JvmField val EVENT_ERROR_HANDLER: (Any?) -> Any? = StampActionFunction.logSeventhError
    @JvmField val LOADING_ERROR_HANDLER: (Any?) -> Any? = StampActionFunction.logEighthError
    @JvmField val PROCESSING_ERROR_HANDLER: (Any?) -> Any? = StampActionFunction.logEleventhError
    @JvmField val PREPARATION_ERROR_HANDLER: (Any?) -> Any? = StampActionFunction.logTwelfthError
    /** Shows the stamp error overlay on the attached dialog. */
    @JvmField val ERROR_VIEW_ACTION: (Any?) -> Any? = StampActionFunction.showStampError
}
