package app.checkout

import android.content.DialogInterface
import io.reactivex.disposables.Disposable

/**
 * Disposes the stream a progress dialog stands for when the dialog is dismissed, so closing the
 * dialog cancels the work behind it. Every kind does the same.
 */
class DisposeOnDismiss(private val kind: Int, private val disposable: Disposable) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    when (kind) {
      else -> disposable.dispose()
    }
  }
}
