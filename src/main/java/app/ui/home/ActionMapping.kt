package app.ui.home

/** The presenter the referral handler dispatches to: the home screen's (MainActivity's) presenter. */
typealias ActionMapping = home.HomePresenter
