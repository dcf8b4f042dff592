package app.util

/**
 * The request helpers (schedulers from the repository's RxUtils, the progress dialog transformer),
 * under the package the pre-order menu steps import them from.
 */
typealias RxUtils = rxutil.RxUtils
