package app.callbacks2

import android.view.View

/** The screen's buttons (ClickListener of the same id). */
class SearchClickListener(private val host: PreOrderMenuSearchFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) = ClickListener(host, id).onClick(view)
}
