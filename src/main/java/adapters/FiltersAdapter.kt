package adapters

/** The pre-order screen's filter list adapter. */
typealias FiltersAdapter = app.basket.ui.FilterAdapter
