package utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Calls [action] with the field's whole text after every change. */
fun EditText.doAfterInputChanged(action: (Any?) -> Any?) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            action(s?.toString() ?: "")
        }
    })
}

/** Calls [action] when the keyboard's done (or go) key is pressed in the field. */
fun EditText.setOnDoneListener(action: () -> Any?) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            action()
            true
        } else {
            false
        }
    }
}

/** Whether the view is shown (VISIBLE). */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** Null for null or empty text, the text otherwise. */
fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

fun hideKeyboard(view: View) = ViewUtils.hideKeyboard(view)

fun requestFocusAndShowKeyboard(view: View) {
    view.requestFocus()
    ViewUtils.showKeyboard(view)
}

/** Delivers each value to [onNext] on the main thread; the caller disposes it with its view. */
fun <T : Any> Observable<T>.observeWhileAttached(onNext: (T) -> Any?): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe { onNext(it) }

/** Delivers the value or the failure on the main thread; the caller disposes it with its view. */
fun <T : Any> Single<T>.subscribeWhileAttached(onSuccess: (T) -> Any?, onError: (Throwable) -> Any?): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe({ onSuccess(it) }, { onError(it) })
