package app.pat

/** The keyboard's done key in the table (0) or check (1) number field submits the dialog. */
class InputActionHandler(private val fragment: StartOrderInputDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.submitOrder()
    }
}
