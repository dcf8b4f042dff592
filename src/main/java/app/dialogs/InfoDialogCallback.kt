package app.dialogs

import app.base.BasePresenter
import app.errors.ErrorActionLambda

/**
 * A view action that shows a failed request of a presenter's screen in an error dialog; [kind]
 * names the request (20: loading the causes an award can be donated to).
 */
class InfoDialogCallback(
    private val error: Throwable,
    private val kind: Int,
    private val presenter: BasePresenter<*>,
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        ErrorActionLambda(error, kind).invoke(view)
    }
}
