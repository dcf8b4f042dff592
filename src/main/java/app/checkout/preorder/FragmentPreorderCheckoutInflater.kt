package app.checkout.preorder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentPreorderCheckoutBinding

/**
 * Inflates the pre-order checkout screen into its binding; the fragment's binding inflater.
 */
object FragmentPreorderCheckoutInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreorderCheckoutBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPreorderCheckoutBinding = FragmentPreorderCheckoutBinding.inflate(inflater, parent, attachToParent)
}
