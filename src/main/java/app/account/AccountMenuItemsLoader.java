/*
 * Coroutine block that builds the account menu from login state and tenant configuration and
 * returns the list as its result. A logged-in user gets history, an optional payment methods
 * entry, user details and preferences, in that order, each flagged true. A logged-out user gets
 * one sign-up benefits entry, flagged false, whose text includes the formatted app name. It reads
 * the storage helper and sections provider at run time, so each invocation reflects current state.
 */
package app.account;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import app.checkin.ResourceHelper;
import app.checkin.PaymentsProvider;
import app.checkin.TenantConfig;

import app.menu.AccountSection;
import app.menu.AccountSectionItem;

import app.text.TextFormatter;

import app.util.AccountSectionsProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccountMenuItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountViewModel2 viewModel;

    public AccountMenuItemsLoader(AccountViewModel2 screenViewModel3, Continuation continuation) {
        super(2, continuation);
        this.viewModel = screenViewModel3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountMenuItemsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AccountMenuItemsLoader) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AccountViewModel2 viewModel = this.viewModel;
        boolean loggedIn = viewModel.storageHelper.isLoggedIn();
        AccountSectionsProvider sectionsProvider = viewModel.accountSectionsProvider;
        List list;
        if (loggedIn) {
            ArrayList items = new ArrayList<>();
            list = items;
            ResourceHelper resources = sectionsProvider.resources;
            items.add(new AccountSectionItem(AccountSection.HISTORY, resources.getString(R.string.menu_history), true));
            TenantConfig tenantConfig = sectionsProvider.tenantConfig;
            // Payments appear only when a provider is set and at least one flag is on: the
            // settings' payments flag, card payments or Google Pay. Example: with a provider set,
            // null settings, card payments off and Google Pay on, the entry is shown. With
            // provider UNDEFINED, it is hidden whatever the flags are.
            if (tenantConfig.getPaymentsProvider() != PaymentsProvider.UNDEFINED) {
                TenantSettings settings = tenantConfig.getSettings();
                if ((settings != null && settings.isPaymentsEnabled()) || tenantConfig.isCardPaymentsEnabled() || tenantConfig.isGooglePayEnabled()) {
                    items.add(new AccountSectionItem(AccountSection.PAYMENT_METHODS, resources.getString(R.string.menu_payments), true));
                }
            }
            items.add(new AccountSectionItem(AccountSection.USER_DETAILS, resources.getString(R.string.menu_user_details), true));
            items.add(new AccountSectionItem(AccountSection.PREFERENCES, resources.getString(R.string.menu_preferences), true));
        } else {
            Object[] args = {TextFormatter.format(sectionsProvider.tenantConfig.getAppDisplayName())};
            String text = sectionsProvider.resources.getString(R.string.sign_up_benefits, args);
            // singletonList returns an immutable list, unlike the ArrayList built in the logged-in
            // branch.
            list = Collections.singletonList(new AccountSectionItem(AccountSection.SIGN_UP_BENEFITS, text, false));
        }
        return list;
    }
}
