package app.account;

import com.dorvono.peppersdk.model.users.User;
import com.elnono.tenants.itsu.R;

import kotlin.jvm.functions.Function0;

/**
 * Values the account screen makes on first use. Kind 0: the screen title, the signed-in user's
 * name or a plain title when there is none; kind 1: the menu adapter.
 */
public final class AccountFragmentLazy implements Function0<Object> {
    public final AccountFragment fragment;
    public final int kind;

    public AccountFragmentLazy(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                User user = ((AccountViewModel2) this.fragment.getViewModel()).storageHelper.getUser();
                String name = user != null ? user.getFullName() : null;
                return name != null && !name.trim().isEmpty() ? name : this.fragment.getString(R.string.home_account_title);
            }
            case 1:
                return new SectionsAdapter(this.fragment);
            default:
                throw new IllegalStateException("No value of kind " + this.kind);
        }
    }
}
