package adapters

/** The pre-order screen's filters panel: the list of filter groups, each with its own options. */
typealias FiltersAdapter = app.basket.ui.MenuCategoryAdapter
