package profile

/** The user details screen's view model, under the name the profile state collector casts it to. */
typealias ProfileViewModel = app.userdetails.UserDetailsViewModel
