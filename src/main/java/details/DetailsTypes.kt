package details

/**
 * The user details screen under the names the event mapper uses: the anchor screen opens it
 * (EventMapper.OPEN_DETAILS) and it leaves through its view (EventMapper.NAVIGATE_UP).
 */
typealias DetailsFragment = app.userdetails.UserDetailsFragment

/** The user details screen's view, as the event mapper takes it. */
typealias DetailsView = app.userdetails.UserDetailsView
