package app.ui

/** The top-up screen's view, under the name the top-up success action receives it by. */
typealias ViewHost = app.paymentmethod.TopUpView
