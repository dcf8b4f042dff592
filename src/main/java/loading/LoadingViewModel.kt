package loading

/**
 * The location details view model under the name MultiActionLambda kind 3 casts it to: the
 * favourite toggle's error path resets the toggle and shows the error through it.
 */
typealias LoadingViewModel = app.location.details.LocationDetailsViewModel
