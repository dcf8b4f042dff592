package app.signup2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.text.Regex as RegexPattern

/**
 * Drops what [pattern] matches from a name field as it is typed (digits, symbols, emoji), then
 * hands the cleaned text to [onText].
 */
class RegexInputFilterWatcher(
    private val pattern: RegexPattern,
    private val field: EditText,
    private val onText: (Any?) -> Any?,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        val cleaned = pattern.replace(text, "")
        if (cleaned != text) {
            // Setting the text calls this watcher again, with text that no longer changes.
            field.setText(cleaned)
            field.setSelection(cleaned.length)
            return
        }
        onText(cleaned)
    }
}
