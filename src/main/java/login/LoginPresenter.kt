package login

/** The login screen's view model, under the name the login request callback takes it by. */
typealias LoginPresenter = app.login.LoginViewModel
