/*
 * Gives app.order.FocusType the name FocusType within package focus.
 */
package focus

typealias FocusType = app.order.FocusType
