package textinput

/** The selection of an edited text: start in the upper 32 bits, end in the lower. */
class EditValue(val selection: Long)
