/*
 * Adapts the dialog's startOrder call into a no-argument function object whose invoke returns
 * Unit.
 */
package app.pat

class StartOrderAction(
  private val fragment: StartOrderInputDialog,
  private val variant: Int
): Function0<Any?> {
  override fun invoke(): Unit = fragment.startOrder()
   
}
