/*
 * Single click listener for the account screen, where the action code fixed at construction picks
 * what a click does: confirm logout, take or pick an avatar photo, open the about screen, show
 * avatar options, start the logout prompt, or open the welcome activity. The fragment's setupViews
 * sets codes 3 and 4, and the header binder sets codes 5 and 6. Every code outside 0–5 falls to
 * the welcome case. Each branch reads the fragment's view model, avatar picker or navigator when
 * the click happens, not when the listener is built.
 */
package app.account;

import android.view.View;

import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import app.order.LayoutIds;

import app.checkin.AnalyticsEvent;
import app.checkin.LogoutErrorHandler;
import app.checkin.LogoutHandler;
import app.checkin.RxCallbackAdapter;
import app.checkin.DeviceIdProvider;

import io.reactivex.Completable;
import io.reactivex.x_2;
import io.reactivex.Single;

import app.ui.MultiActionLambda;

import app.fenrotec.UiActionHandler;

import app.location.details.ScreenActionRunnable;

import about.AboutFragment;

import navigation.AppNavigator;

import utils.ViewUtils;

import app.pepper.support.StorageHelper;

import kotlin.jvm.internal.Intrinsics;
import app.checkin.AvatarPicker;

public final class AccountClickListener implements View.OnClickListener {
    public final int action;
    public final AccountFragment fragment;

    public AccountClickListener(AccountFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.action;
        AccountFragment accountFragment = this.fragment;
        switch (actionId) {
            // Confirmed logout: when storage reports no logged-in user, no device id is requested
            // and the prebuilt completable from the library's completable operators is used
            // unchanged.
            case 0:
                int i6 = AccountFragment.BASE_ID;
                AccountViewModel2 screenViewModel3 = (AccountViewModel2) accountFragment.getViewModel();
                LogoutHandler logoutHandler = (LogoutHandler) screenViewModel3.logoutManager.get();
                Completable logout;
                if (!((StorageHelper) logoutHandler.storageHelper.get()).isLoggedIn()) {
                    logout = io.reactivex.internal.operators.completable.j_2.c;
                } else {
                    // The logged-in chain starts from the device id request; doOnError passes any
                    // failure to the logout error handler without catching it, so the error still
                    // reaches the subscriber.
                    Single deviceId = ((DeviceIdProvider) logoutHandler.deviceIdProvider.get()).getDeviceId();
                    MultiActionLambda multiActionLambda = new MultiActionLambda(logoutHandler, true, 11);
                    LayoutIds layoutIds = new LayoutIds(multiActionLambda, 1);
                    Completable completable = new io.reactivex.internal.operators.completable.c_2(deviceId, 4, layoutIds)
                            .e(new ScreenActionRunnable(logoutHandler, true, 2));
                    LogoutErrorHandler logoutErrorHandler = new LogoutErrorHandler(logoutHandler);
                    logout = completable.doOnError(new RxCallbackAdapter(logoutErrorHandler, 16));
                }
                // The subscription goes into the view model's disposables. The analytics event is
                // logged right away and does not wait for logout to finish, so it is recorded even
                // if logout later fails.
                screenViewModel3.disposables.b(ViewUtils.subscribe(logout));
                AnalyticsEvent.log("User_Logout_Confirmed");
                return;
            case 1:
                int i7 = AccountFragment.BASE_ID;
                // avatarManager is assigned outside this class; if it is still null, this throws
                // an uninitialized-property error naming it, rather than a bare
                // NullPointerException.
                AvatarPicker avatarPicker = accountFragment.avatarManager;
                if (avatarPicker != null) {
                    avatarPicker.requestCameraPermission();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("avatarManager");
                    throw null;
                }
            case 2:
                int i8 = AccountFragment.BASE_ID;
                AvatarPicker avatarPicker2 = accountFragment.avatarManager;
                if (avatarPicker2 != null) {
                    avatarPicker2.openPhotoPicker();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("avatarManager");
                    throw null;
                }
            case 3:
                int i9 = AccountFragment.BASE_ID;
                // Opens a new about screen by pushing a fresh AboutFragment onto the navigator's
                // router on every click.
                AppNavigator q4 = accountFragment.getNavigator();
                AboutFragment aboutFragment = new AboutFragment();
                q4.router.push(aboutFragment);
                return;
            case 4:
                int i10 = AccountFragment.BASE_ID;
                AccountViewModel2 screenViewModel4 = (AccountViewModel2) accountFragment.getViewModel();
                // A tap on the avatar does nothing for a logged-out user; only a logged-in user
                // triggers the avatar options action.
                if (screenViewModel4.storageHelper.isLoggedIn()) {
                    screenViewModel4.dispatch(UiActionHandler.SHOW_AVATAR_OPTIONS);
                    return;
                }
                return;
            // This is the logout button that the header binder sets when a user is present. It
            // only hands off to the view model; the logout chain itself is in case 0.
            case 5:
                int i11 = AccountFragment.BASE_ID;
                ((AccountViewModel2) accountFragment.getViewModel()).onLogoutClicked();
                return;
            // Reached by code 6, the sign-in button the header binder sets when there is no user,
            // and by any other unlisted code; opens the welcome activity, passing null as the
            // first argument.
            default:
                int i12 = AccountFragment.BASE_ID;
                AppNavigator q5 = accountFragment.getNavigator();
                q5.openActivity(null, WelcomeActivity.class);
                return;
        }
    }
}
