/*
 * Index 0 runs the owner's onClick, any other index its optional onLongClick, and both paths
 * return true.
 */
package app.ui

class ActionCallback(private val owner: ClickActionNode, private val index: Int) : () -> Boolean {

    override fun invoke(): Boolean {
        if (index == 0) {
            owner.onClick.invoke()
            return true
        }
        owner.onLongClick?.invoke()
        return true
    }
}
