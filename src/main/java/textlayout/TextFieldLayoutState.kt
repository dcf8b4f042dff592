package textlayout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

/** The layout of a text field as last measured; null before the first layout. */
class TextFieldLayoutState(var layoutResult: TextFieldLayout?)

/** One measured layout of a text field. */
class TextFieldLayout(val result: TextLayoutResult?) {
    fun textLayout(): CursorLayout? = result?.let { CursorLayout(it) }
}

/** Where the cursor stands for an offset of the shown text. */
class CursorLayout(val result: TextLayoutResult) {
    fun cursorRect(offset: Int): Rect = result.getCursorRect(offset)
}
