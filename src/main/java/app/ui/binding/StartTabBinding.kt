package app.ui.binding

/** The first commit's name for the join-a-tab screen's binding ([bindings.ProductEntry]), whose pin field is its search field. */
typealias StartTabBinding = bindings.ProductEntry
