package preorder

/**
 * The pre-order screen's handler of the journey's screens (kind 1), the filter clicks (kind 0) and
 * the picked pickup time (the other kinds): the navigation handler under the name the activity uses.
 */
typealias ActivityUpdater = app.preorder2.PreOrderNavigationHandler
