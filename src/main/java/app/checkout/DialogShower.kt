/*
 * Shows the progress dialog for a Disposable and sets a DisposeOnDismiss listener that holds it,
 * but only if the dialog is not already showing. The kinds differ only in the number passed to
 * DisposeOnDismiss.
 */
package app.checkout

import app.binding.ProgressDialog
import io.reactivex.disposables.Disposable

class DialogShower(private val kind: Int, private val dialog: ProgressDialog) : Function1<Any?, Any?> {
  fun showDialog(disposable: Disposable) {
    when (kind) {
      0 -> {
        if (!dialog.isShowing) {
          dialog.setOnDismissListener(DisposeOnDismiss(0, disposable))
          dialog.show()
        }
      }
      1 -> {
        if (!dialog.isShowing) {
          dialog.setOnDismissListener(DisposeOnDismiss(1, disposable))
          dialog.show()
        }
      }
      else -> {
        if (!dialog.isShowing) {
          dialog.setOnDismissListener(DisposeOnDismiss(2, disposable))
          dialog.show()
        }
      }
    }
  }
  /**
   * An argument that is not a Disposable throws ClassCastException.
   */
  override fun invoke(p1: Any?): Any? = showDialog(p1 as Disposable)
}
