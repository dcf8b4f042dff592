package about

import android.view.View
import app.fenrotec.UiActionHandler

/**
 * Clicks on the about screen's rows; [kind] follows AboutFragment.setupViews: 0 the version label
 * (asks to open the debug menu), 1 terms, 2 privacy, 3 FAQ, 4 copyright (the website), 5 get in
 * touch (a feedback email). Each runs the matching shared UiActionHandler on the fragment.
 */
class AboutClickListener(
    val fragment: AboutFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val action = when (kind) {
            0 -> UiActionHandler.DEBUG_CONFIRMATION_SHOW
            1 -> UiActionHandler.TERMS_OPEN
            2 -> UiActionHandler.ASSET_ACTION
            3 -> UiActionHandler.FAQ_OPEN
            4 -> UiActionHandler.WEBSITE_OPEN
            else -> UiActionHandler.FEEDBACK_EMAIL_SEND
        }
        action.invoke(fragment)
    }
}
