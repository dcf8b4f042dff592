package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.menu.AccountSectionItem
import com.dorvono.peppersdk.model.users.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/** Loads the user and the menu rows off the main thread into the view model's state. */
internal class AccountRefresh(private val viewModel: AccountViewModel2, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val user = withContext(Dispatchers.IO) { AccountAuthStateLoader(viewModel, null).invoke(p1, null) }
        val items = withContext(Dispatchers.IO) { AccountMenuItemsLoader(viewModel, null).invoke(p1, null) }
        viewModel.userState.tryEmit(user)
        viewModel.itemsState.value = items
    }
}

/** While the screen is started, shows each list of menu rows the view model holds. */
internal class AccountItemsObserver(private val fragment: AccountFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val viewModel = fragment.viewModel as AccountViewModel2
        viewModel.refresh()
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.itemsState.collect { items ->
                @Suppress("UNCHECKED_CAST")
                AccountItemsUpdate(fragment, items as List<AccountSectionItem>, null).invoke(this, null)
            }
        }
    }
}

/** While the screen is started, shows the signed-in user the view model holds in the header. */
internal class AccountUserObserver(private val fragment: AccountFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val viewModel = fragment.viewModel as AccountViewModel2
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.userState.collect { user ->
                AccountHeaderBind(fragment, user as User?, null).invoke(this, null)
            }
        }
    }
}
