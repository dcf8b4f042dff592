/*
 * Turns a tap into one of the anchor screen's actions, chosen by the index given at construction:
 * payments, settings reloads, navigation to home, history or account, and a prepay check. Each
 * branch reads the presenter or navigator from the fragment at tap time, so the payment, reload
 * and prepay branches need the fragment's presenter to be a SecretDjPresenter2. Rx work started
 * here is subscribed with empty consumers, so results and errors are dropped, and its Disposable
 * goes into the presenter's or fragment's disposables container.
 */
package app.anchor;

import android.view.View;

import app.account.AccountFragment;
import app.checkin.PaymentType;
import app.checkin.PaymentTypeResolver;
import com.dorvono.peppersdk.model.settings.PaymentsSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import app.credential.EventMapper;
import history.HistoryFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.debug.localization.FunctionConsumer;
import navigation.AppNavigator;
import app.signup.ActionCallback;
import app.pepper.support.StorageHelper;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;

public final class ActionClickListener implements View.OnClickListener {

    // Selects which button's action this listener runs.
    public final int action;
    public final AnchorFragment fragment;
    
    public ActionClickListener(final AnchorFragment fragment, final int index) {
        this.action = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Consumer nothingDoer = Functions.emptyConsumer();
        int defaultFlag = AnchorFragment.DEFAULT_FLAG;
        switch(action) {    
            case 0: {
                Checks.checkParameter(fragment, "this$0");
                SecretDjPresenter2 presenter = ((SecretDjPresenter2)((SecretDjPresenter)fragment.getPresenter()));
                // Price falls back to 0 when either settings level is missing; for example, tenant
                // settings present but no payments settings gives submitPayment(0).
                int price = 0;
                TenantSettings settings = presenter.configData.getSettings();
                if (settings != null) {
                    PaymentsSettings pSettings = settings.getPaymentsSettings();
                    if (pSettings != null) {
                        price = pSettings.getPrice();
                    }
                }
                presenter.submitPayment(price);
                break;
            }
            case 1: {
                Checks.checkParameter(fragment, "this$0");
                SecretDjPresenter2 presenter = ((SecretDjPresenter2)((SecretDjPresenter)fragment.getPresenter()));
                // Unlike case 0, the amount is the config's payments value rather than the tenant
                // price.
                presenter.submitPayment(presenter.configData.getPaymentsConfigValue());
                break;
            }
            case 2:{
                Checks.checkParameter(fragment, "this$0");
                SecretDjPresenter2 presenter = (SecretDjPresenter2)((SecretDjPresenter)fragment.getPresenter());
                // Reloads settings only for their side effects; both success and error go to the
                // empty consumer.
                final Disposable disposable = ((SecretDjPresenter)presenter)
                    .loadSettings()
                    .subscribe(nothingDoer, nothingDoer);
                Checks.checkValue(disposable, "subscribe(...)");
                // Kept in the presenter's container rather than dropped, so it can be disposed
                // along with the presenter's other work.
                presenter.disposables.b(disposable);
                break;
            }
            case 3:
                Checks.checkParameter(fragment, "this$0");
                AppNavigator.openHome(fragment.getNavigationCallback());
                break;
            case 4: {
                Checks.checkParameter(fragment, "this$0");
                AppNavigator navigator = fragment.getNavigationCallback();
                HistoryFragment historyFragment = new HistoryFragment();
                // History is pushed onto the router stack, while account (case 6) goes through
                // show instead.
                navigator.router.push(historyFragment, true);
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same reload as case 2, but with a hook run on subscribe, a filter on the result
                // and delivery on the main thread; its disposable belongs to the fragment, not the
                // presenter.
                final Disposable disposable = ((SecretDjPresenter)fragment.getPresenter()).loadSettings()
                            .doOnSubscribe(new FunctionConsumer(new ActionHandler(fragment, 2), 8))
                        .filter(new ActionCallback(0, fragment))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(nothingDoer, nothingDoer);
                Checks.checkValue(disposable, "subscribe(...)");
                fragment.disposables.b(disposable);
                break;
            }
            case 6:{
                Checks.checkParameter(fragment, "this$0");
                AppNavigator navigator = fragment.getNavigationCallback();
                AccountFragment accountFragment = new AccountFragment();
                navigator.router.show(accountFragment, true);
                break;
            }
            // Any index other than 0–6 lands here. Only a signed-in user in PREPAY mode gets an
            // event: with no stored payment method it dispatches refreshAccount, otherwise
            // showPaymentDialog; every other case does nothing.
            default: {
                Checks.checkParameter(fragment, "this$0");
                final SecretDjPresenter2 presenter = (SecretDjPresenter2)((SecretDjPresenter)fragment.getPresenter());
                final StorageHelper checkedPaymentMode2 = presenter.storage;
                boolean isLoggedIn = checkedPaymentMode2.isLoggedIn();
                if (isLoggedIn) {
                    final PaymentTypeResolver paymentMode = presenter.paymentModes;
                    if (paymentMode.paymentType == PaymentType.PREPAY) {
                        if (checkedPaymentMode2.getPaymentMethod() == null) {
                            presenter.dispatch(EventMapper.refreshAccount);
                            break;
                        }
                        presenter.dispatch(EventMapper.showPaymentDialog);
                    }
                    return;
                }
                break;
            }
        }
    }
}
