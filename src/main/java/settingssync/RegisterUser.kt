package settingssync

import java.util.Date
import kotlinx.coroutines.launch

/**
 * Sends the sign-up settings (opt-in and birthday) in the view model's scope; the name goes on to
 * the completion callback.
 */
fun registerUser(viewModel: SignUpViewModel, isOptedIn: Boolean, dob: Date?, name: String?) {
    viewModel.scope.launch {
        RegisterUserSuspendLambda(viewModel, isOptedIn, dob, name, null).invoke(this, null)
    }
}
