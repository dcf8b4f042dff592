/*
 * Applies values delivered to the start-order dialog to presenter subjects and views, with the
 * handling chosen by the variant fixed at construction. Variants 0 and 1 forward a typed table or
 * check number. Variant 2 relabels the dialog for PAT or OTT, variant 3 enables or disables the
 * done button, and variant 4 applies loading and table-type state. Any other variant delivers an
 * order result and closes the dialog. Each path reaches views through fragment.binding().
 */
package app.pat

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.ViewGroup
import com.elnono.tenants.itsu.R
import orders.OrderResult
import tables.StartOrderTableType
import androidx.core.view.isVisible

class StartOrderUiUpdater(
  private val fragment: StartOrderInputDialog,
  private val variant: Int
) : (Any?) -> Unit {
  /**
   * An empty string is still forwarded, so the presenter sees the field cleared, but an empty
   * entry leaves the opposite field untouched.
   */
  fun invoke(string: String) {
        // clear the other number input once this one is used
        when (variant) {
            0 -> {
                fragment.presenter().tableNumberSubject.onNext(string)
                if (string.isNotEmpty()) {
                    fragment.binding().checkNumberEt.setText(null as CharSequence?)
                }
            }
            else -> {
                fragment.presenter().checkNumberEvents.onNext(string)
                if (string.isNotEmpty()) {
                    fragment.binding().tableNumberEt.setText(null as CharSequence?)
                }
            }
        }
    }

  override fun invoke(p1: Any?) {
    when (variant) {
        // p1 must be a String here; any other type throws a ClassCastException.
        0, 1 -> invoke(p1 as String)
        2 -> {
          val it = p1 as StartOrderType
          with(fragment.binding()) {
            val type = it
            val title = titleTv
            val doneBtn = doneBtn
            val checkNumberLayout = checkNumberLayout
            val tableNumberLayout = tableNumberLayout
            // PAT sets hints on both inputs, while OTT sets a table hint and removes the check
            // number hint.
            when (type) {
              StartOrderType.PAT -> {
                title.setText(R.string.start_pat_title)
                tableNumberLayout.hint = fragment.getString(R.string.start_pat_manual_table_number_hint)
                checkNumberLayout.hint = fragment.getString(R.string.start_pat_manual_check_number_hint)
                doneBtn.setText(R.string.start_pat_confirm_btn)
              }
              StartOrderType.OTT -> {
                title.setText(R.string.start_order_title)
                tableNumberLayout.hint = fragment.getString(R.string.start_ott_manual_table_number_hint)
                checkNumberLayout.hint = null
                doneBtn.setText(R.string.start_ott_confirm_btn)
              }
            }
          }
        }
        3 -> {
          val enabled = p1!! as Boolean
          with(fragment.binding()) {
            // A disabled button is dimmed to 0.6 alpha as well as made unclickable.
            doneBtn.alpha = if (enabled) 1.0f else 0.6f
            doneBtn.isEnabled = enabled
          }
        }
        4 -> {
          // A null type keeps the progress bar shown and the content hidden even after loading has
          // finished.
          val (isLoading, type) = p1 as Pair<Boolean, StartOrderTableType?>
          val contentReady: Boolean
          // When isDebugLockActive is false, changes are animated over 200 ms, and finishing a
          // load schedules startOrder 300 ms later instead of calling onContentReady. When the
          // lock is active, onContentReady runs once loading ends.
          if (!fragment.isDebugLockActive()) {
            // These casts throw if the dialog has no view or the view has no ViewGroup parent.
            // Ending running transitions first makes the new one start from the current layout.
            TransitionManager.endTransitions((fragment.view?.parent as ViewGroup))
            TransitionManager.beginDelayedTransition(
                fragment.view?.parent as ViewGroup,
                AutoTransition().setDuration(200L))
            if (!isLoading) {
              fragment.binding().root.postDelayed(fragment::startOrder,
                  300L)
            }
            contentReady = false
          } else {
            contentReady = !isLoading
          }
          // Example: with isLoading false and type CHECK, the progress bar is hidden, the content
          // is shown, only the check number layout is visible and the divider is hidden.
          fragment.binding().progressBar.isVisible = isLoading || type == null
          fragment.binding().contentContainer.isVisible = !isLoading && type != null
          fragment.binding().tableNumberLayout.isVisible = type == StartOrderTableType.TABLE || type == StartOrderTableType.BOTH
          fragment.binding().checkNumberLayout.isVisible = type == StartOrderTableType.CHECK || type == StartOrderTableType.BOTH
          fragment.binding().inputLayoutsDividerTv.isVisible = type == StartOrderTableType.BOTH
          // The dialog cannot be cancelled while a load is in progress.
          fragment.setCancelable(!isLoading)
          if (contentReady) {
            fragment.onContentReady()
          }
        }
        else -> {
          // The result is delivered before the dialog is dismissed. dismissAllowingStateLoss also
          // works after the fragment's state has been saved.
          val order = p1 as OrderResult
          fragment.result.onSuccess(order)
          fragment.dismissAllowingStateLoss()
        }
    }
  }
}
