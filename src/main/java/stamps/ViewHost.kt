package stamps

/** The physical stamp dialog's view, as the presenter hands it to the actions it runs on the view. */
typealias ViewHost = app.stamps.ViewState
