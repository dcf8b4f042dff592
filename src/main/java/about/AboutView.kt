package about

import app.base.MvpView

/** The about screen, as its presenter sees it. */
interface AboutView : MvpView
