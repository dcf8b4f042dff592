/*
 * Handles taps on action buttons for a HomePresenter, choosing a behaviour by the kind code fixed
 * at construction and acting through the presenter's navigator, session, feature flags and
 * repository. Many kinds navigate straight away or send signed-out users to sign-in first. Kinds
 * 4, 8 and 10 build RxJava chains instead, and their results and errors come back through
 * PresenterAction callbacks on the same presenter. No state is kept between taps, so a kind that
 * checks the session sees a sign-in made elsewhere on the next click.
 */
package app.factories;

import android.os.Bundle;
import android.view.View;

import items.ItemType;
import app.api.ActionsApi;
import app.base.BaseActivity;
import app.binding.BarcodeDialogFragment;
import app.binding.ProgressDialog;
import app.checkin.EnterFieldBottomSheetLauncher;
import app.checkin.FunctionAdapter;
import app.checkin.LoadingManager;
import app.checkin.OrderFlowFunction;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.credential.AddSecondaryCredentialFragment;
import app.checkout.ErrorHandler;
import app.bill2.MapFunction;
import app.mappers.MapperAdapter;
import app.pepper.support.CallbackAction;
import app.pepper.support.PepperRepository;
import app.pepper.support.ResultConsumer;
import app.pepper.support.ResultHandler;
import app.pepper.support.StorageHelper;
import app.preferences.PreferencesFragment;
import app.referral.ReferralFragment;
import app.userdetails.UserDetailsFragment;
import app.vouchers.VouchersFragment;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.users.User;

import navigation.AppNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 10 have their own cases, and any other value
     * falls to the default, which opens the referral screen without the sign-in check that case 2
     * makes.
     */
    public final int kind;
    /**
     * Shared with the PresenterAction callbacks created below, so results of the asynchronous
     * branches reach this same presenter.
     */
    public final HomePresenter presenter;

    public ActionClickListener(HomePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Only case 10 assigns this, and only for a signed-in session. It stays null in every
        // other branch.
        User user = null;
        HomePresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                // Case 9 does the same thing, so both kinds show sign-in whatever the session
                // state.
                presenter.navigator.showSignIn();
                return;
            case 1:
                {
                    boolean signedIn = presenter.session.isSignedIn();
                    AppNavigator navigator = presenter.navigator;
                    if (!signedIn) {
                        navigator.showSignIn();
                    } else {
                        int unused = BarcodeDialogFragment.NO_FLAGS;
                        ResourceHelper resourceManager = presenter.stringProvider;
                        // Signed-in users get an informational dialog built from the offline
                        // check-in title and text resources, shown over the navigator's activity.
                        // No check-in is started from here.
                        BarcodeDialogFragment dialog = EnterFieldBottomSheetLauncher.createInfoDialog(
                                resourceManager.getString(R.string.dialog_offline_checkin_title),
                                resourceManager.getString(R.string.dialog_offline_checkin_text));
                        BaseActivity activity = navigator.activity;
                        activity.showDialog(dialog);
                    }
                    return;
                }
            case 2:
                {
                    boolean signedIn = presenter.session.isSignedIn();
                    AppNavigator navigator = presenter.navigator;
                    if (signedIn) {
                        ReferralFragment referralFragment = new ReferralFragment();
                        navigator.navigationManager.show(referralFragment);
                    } else {
                        navigator.showSignIn();
                    }
                    return;
                }
            case 3:
                // Opens the item filter with an empty type list, no selection and both boolean
                // options off. Unlike cases 1, 2 and 7, this does not check sign-in.
                AppNavigator.openItemFilter(presenter.navigator, new services.ItemType[0], null, false, false, null, null, 62);
                return;
            case 4:
                {
                    // Asks for a location with no type restriction. The chosen location goes to
                    // PresenterAction kind 4 and any error goes to kind 5, each through its own
                    // FunctionAdapter.
                    io.reactivex.Observable locations = presenter.pickLocation(new ItemType[0], null, false);
                    PresenterAction onLocation = new PresenterAction(presenter, 4);
                    FunctionAdapter locationConsumer = new FunctionAdapter(onLocation, 16);
                    PresenterAction onError = new PresenterAction(presenter, 5);
                    locations.subscribe(locationConsumer, new FunctionAdapter(onError, 17));
                    return;
                }
            case 5:
                {
                    AppNavigator navigator = presenter.navigator;
                    UserDetailsFragment userDetailsFragment = new UserDetailsFragment();
                    // Cases 5 and 6 open their screens without checking sign-in. User details
                    // replaces the current screen, while vouchers is shown through show().
                    navigator.navigationManager.replace(userDetailsFragment, true);
                    return;
                }
            case 6:
                {
                    AppNavigator navigator = presenter.navigator;
                    VouchersFragment vouchersFragment = new VouchersFragment();
                    navigator.navigationManager.show(vouchersFragment);
                    return;
                }
            case 7:
                {
                    boolean signedIn = presenter.session.isSignedIn();
                    AppNavigator navigator = presenter.navigator;
                    if (signedIn) {
                        PreferencesFragment preferencesFragment = new PreferencesFragment();
                        navigator.navigationManager.replace(preferencesFragment, true);
                    } else {
                        navigator.showSignIn();
                    }
                    return;
                }
            case 8:
                {
                    // Open the bill of the current order, or pick a pay-at-table location first
                    TenantConfig tenantConfig = presenter.featureFlags;
                    // With pay-at-table turned off in the tenant config, this kind does nothing on
                    // tap.
                    if (tenantConfig.isPayAtTableEnabled()) {
                        StorageHelper storageHelper = presenter.session;
                        boolean signedIn = storageHelper.isSignedIn();
                        AppNavigator navigator = presenter.navigator;
                        if (!signedIn) {
                            navigator.showSignIn();
                        } else {
                            // An order already held in the session takes priority: the bill screen
                            // opens directly with that order's id, and no location is picked.
                            OrderV4 order = storageHelper.getCurrentOrder();
                            if (order != null) {
                                String orderId = order.getId();
                                BillMainActivity.Companion.start(navigator.activity, orderId);
                            } else {
                                // With no current order, the location picker is limited to
                                // PAY_AT_TABLE, and the tenant's filter flag decides the third
                                // argument. The picked location is mapped through PresenterAction
                                // kind 13, and the chain is passed to v6.f_2.f0 together with
                                // PresenterAction kinds 14 and 15.
                                io.reactivex.Observable locations = presenter.pickLocation(new ItemType[]{ItemType.PAY_AT_TABLE}, null,
                                        tenantConfig.isPayAtTableFilterEnabled());
                                PresenterAction onLocation = new PresenterAction(presenter, 13);
                                MapperAdapter locationMapper = new MapperAdapter(onLocation, 11);
                                v6.f_2.f0(new io.reactivex.internal.operators.mixed.h_2(locations, locationMapper, false, 0),
                                        new PresenterAction(presenter, 14), new PresenterAction(presenter, 15));
                            }
                        }
                    }
                    return;
                }
            case 9:
                presenter.navigator.showSignIn();
                return;
            case 10:
                {
                    // Create the external loyalty account, asking for a secondary credential first when needed
                    StorageHelper storageHelper = presenter.session;
                    if (storageHelper.isSignedIn()) {
                        // A signed-out session leaves user null, and the whole branch ends without
                        // effect.
                        user = storageHelper.getUser();
                    }
                    if (user != null) {
                        String externalId = user.getExternalId();
                        // The account flow runs only when the external id is null or ql.o_2.U1
                        // returns true for it. Otherwise the tap does nothing.
                        if (externalId == null || ql.o_2.U1(externalId)) {
                            io.reactivex.a_2 credentialStep;
                            // A user without a secondary credential is first shown
                            // AddSecondaryCredentialFragment, passed the "mode" argument 1. The
                            // flow then waits on that fragment's resultSubject, mapped through
                            // CREDENTIAL_RESULT, before the account request. A user who already
                            // has one gets j_2.c as the first step instead.
                            if (!user.hasSecondaryCredential()) {
                                AppNavigator navigator = presenter.navigator;
                                int unused = AddSecondaryCredentialFragment.DEFAULT_MODE;
                                Bundle bundle = new Bundle(1);
                                bundle.putInt("mode", 1);
                                AddSecondaryCredentialFragment credentialFragment = new AddSecondaryCredentialFragment();
                                credentialFragment.setArguments(bundle);
                                navigator.navigationManager.add(credentialFragment);
                                OrderFlowFunction credentialResult = OrderFlowFunction.CREDENTIAL_RESULT;
                                MapperAdapter resultMapper = new MapperAdapter(credentialResult, 12);
                                io.reactivex.subjects.d_2 resultSubject = credentialFragment.resultSubject;
                                credentialStep = new io.reactivex.internal.operators.completable.c_2(resultSubject, 3, resultMapper);
                            } else {
                                credentialStep = io.reactivex.internal.operators.completable.j_2.c;
                            }
                            // The progress dialog is created here, before the credential step has
                            // resolved, and is tied only to the account step through
                            // ErrorHandler.withProgress.
                            ProgressDialog progressDialog = LoadingManager.showProgress(presenter.dialogs,
                                    R.string.progress_create_external_loyalty_acc, 14);
                            PepperRepository repository = presenter.apiRepository;
                            String userId = repository.userStore.getUserId();
                            // A signed-in session is expected to carry a user id. A null id throws
                            // NullPointerException here, before any request is built.
                            Intrinsics.checkNotNull(userId);
                            // The request runs in this order: the response is mapped by
                            // ResultHandler kind 7, passed to ResultHandler kind 8, then handed to
                            // CallbackAction kind 5. All three are bound to the same repository.
                            io.reactivex.Single request = ((ActionsApi) repository.apiFactory.create(ActionsApi.class))
                                    .createExternalLoyaltyAccount(userId).compose(h6.g_2.i);
                            ResultHandler responseHandler = new ResultHandler(repository, 7);
                            MapFunction responseMapper = new MapFunction(responseHandler, 11);
                            io.reactivex.internal.operators.single.m_2 mappedRequest = new io.reactivex.internal.operators.single.m_2(request,
                                    responseMapper, 0);
                            ResultHandler successHandler = new ResultHandler(repository, 8);
                            ResultConsumer successConsumer = new ResultConsumer(successHandler, 16);
                            io.reactivex.internal.operators.completable.r_2 accountRequest = new io.reactivex.internal.operators.single.h_2(mappedRequest,
                                    successConsumer, 3).e().e(new CallbackAction(repository, 5));
                            // The account request is wrapped with the repository's error reporter
                            // first. It is then wrapped with the progress dialog, and the result
                            // is joined after credentialStep through b.
                            io.reactivex.a_2 accountStep = io.reactivex.a_2.o(ErrorHandler.handleErrors(repository.errorReporter).apply(accountRequest));
                            io.reactivex.a_2 flow = credentialStep.b(io.reactivex.a_2.o(ErrorHandler.withProgress(progressDialog).apply(accountStep)));
                            EnterFieldBottomSheetLauncher onComplete = we.m_2.e;
                            PresenterAction onError = new PresenterAction(presenter, 6);
                            // Completion goes to we.m_2.e, and failures of either step go to
                            // PresenterAction kind 6.
                            flow.subscribe(onComplete, new FunctionAdapter(onError, 15));
                        }
                    }
                    return;
                }
            default:
                {
                    AppNavigator navigator = presenter.navigator;
                    ReferralFragment referralFragment = new ReferralFragment();
                    navigator.navigationManager.show(referralFragment);
                    return;
                }
        }
    }
}
