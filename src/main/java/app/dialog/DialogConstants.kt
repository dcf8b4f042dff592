package app.dialog

/** The message dialog types, all of them, as the checkout's success step reads them. */
object DialogConstants {
    @JvmStatic
    val all: List<DialogType> = DialogType.values().toList()
}
