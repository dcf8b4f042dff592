package orders

/** RxFunctionAdapter under the name the join request adapts its result handler with. */
typealias OrderFunction = app.pepper.support.RxFunctionAdapter
