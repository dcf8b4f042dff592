package stamps

/** The stamp dialog's view model, under the name the stamp card request takes it by. */
typealias StampsPresenter = app.stamps.RewardViewModel
