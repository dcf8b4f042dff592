package about

import android.os.Bundle
import app.base.BasePresenter

/** The about screen loads its own content, so its presenter keeps no state. */
class AboutPresenter : BasePresenter<AboutView>() {
    override fun restoreState(state: Bundle?) {}
}
