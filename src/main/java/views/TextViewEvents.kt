package views

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observable

/** Rx streams of a TextView's events. */
object TextViewEvents {

    /**
     * The view's text on every change, starting with the text it holds now; the watcher is removed
     * when the subscriber goes away.
     */
    @JvmStatic
    fun changes(view: TextView): Observable<CharSequence> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emitter.onNext(s ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        emitter.onNext(view.text ?: "")
        view.addTextChangedListener(watcher)
        emitter.setCancellable { view.removeTextChangedListener(watcher) }
    }
}
