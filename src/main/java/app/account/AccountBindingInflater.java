package app.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.AccountBinding;
import kotlin.jvm.functions.Function3;

/** Inflates the account screen's binding, in the form the fragment's binding inflater takes. */
public final class AccountBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, AccountBinding> {
    public static final AccountBindingInflater INSTANCE = new AccountBindingInflater();

    private AccountBindingInflater() {
    }

    @Override
    public AccountBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return AccountBinding.inflate(inflater, parent, attachToParent);
    }
}
