package app.styling

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** Styles parts of a dialog's text. */
object TextStyler {
    /** The text in bold, for the amount a message stresses. */
    @JvmStatic
    fun emphasize(text: CharSequence): CharSequence {
        val styled = SpannableString(text)
        styled.setSpan(StyleSpan(Typeface.BOLD), 0, styled.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styled
    }
}
