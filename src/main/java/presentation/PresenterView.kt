package presentation

/** A presenter's view, under the name the bill screen's callbacks take it by. */
typealias PresenterView = app.base.MvpView
