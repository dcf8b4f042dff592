package app.userdetails

import utils.ViewUtils

/**
 * The details screen's own callbacks, chosen by kind: 1 and 2 take the edited first and last name text
 * into the view model's form state; 5 is the confirmed account deletion, which the screen's click
 * action 5 sends; 0 takes whether the soft keyboard is open and hides the delete-account link and
 * the add-credential button below the form while it is.
 */
class UserDetailsScreenCallback(val fragment: UserDetailsFragment, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val viewModel = fragment.presenter as UserDetailsViewModel
        when (kind) {
            1 -> viewModel.firstNameState.value = p1?.toString().orEmpty()
            2 -> viewModel.lastNameState.value = p1?.toString().orEmpty()
            5 -> UserDetailsClickListener(fragment, 5).onClick(null)
            else -> {
                val keyboardOpen = p1 as Boolean
                val binding = fragment.requireBinding() as databinding.FragmentUserDetailsBinding
                ViewUtils.setVisible(binding.linkText, !keyboardOpen)
                ViewUtils.setVisible(binding.deleteButton, !keyboardOpen)
            }
        }
        return Unit
    }
}
