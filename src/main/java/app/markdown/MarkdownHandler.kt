/*
 * One-argument callback for MarkdownFragment whose branch is picked by type. Type 0 renders
 * markdown text through the fragment's markdown manager and returns the result. Types 1 and 4
 * reload content when handed a Disposable. Types 2 and 5 show Spanned text in the bound view, and
 * any other type prints the Throwable.
 */
package app.markdown

import android.text.Spanned
import binding.FragmentMarkdownBinding
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

class MarkdownHandler(
    @JvmField val fragment: MarkdownFragment,
    @JvmField val type: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (type) {
            0 -> {
                val text = input as String
                fragment.markdownManager.render(text)
            }
            1, 4 -> {
                // The Disposable is only cast, not stored, so wrong input fails here with
                // ClassCastException.
                input as Disposable
                fragment.reloadContent(true)
                Unit
            }
            2, 5 -> {
                val spanned = input as Spanned
                (fragment.binding as FragmentMarkdownBinding).markdownView.text = spanned
                Unit
            }
            else -> {
                val error = input as Throwable
                error.printStackTrace()
                Unit
            }
        }
    }
}
