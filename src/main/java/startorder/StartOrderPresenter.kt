package startorder

/** The presenter of the order-start dialog, under the name the order flow reads it by. */
typealias StartOrderPresenter = app.pat.OrderStartPresenter
