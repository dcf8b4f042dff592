package app.location.details

/** The location page's description layout listener, under the name its binder builds it by. */
typealias EmitterHolder = DescriptionLayoutListener

/** The location page's click listener, under the name its binder builds it by (kinds 15, 16). */
typealias ClickListener = LocationActionListener
