/*
 * Runs one of four flows when a view is tapped, chosen by action. Action 0 checks in or out, 1
 * opens the current tab or starts one, 2 starts a pre-order, and any other value fetches a TABS
 * order source. The optional location narrows each flow to that venue, and session state read
 * through HomePresenter decides each branch. Results and errors go to numbered callback objects,
 * and several subscriptions pass an empty error consumer.
 */
package app.factories;

import android.view.View;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderV4;

import app.checkin.Analytics;
import app.checkin.FunctionAdapter;
import app.checkin.LoadingManager;
import app.passwordreset.ResetPasswordCallback;
import app.pepper.support.StorageHelper;
import items.ItemType;
import navigation.AppNavigator;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TabActionClickListener implements View.OnClickListener {

    public final HomePresenter presenter;

    public final int action;

    public final Location location;

    public TabActionClickListener(HomePresenter homePresenter, Location location, int i) {
        this.action = i;
        this.presenter = homePresenter;
        this.location = location;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        io.reactivex.Single flatObservable;

        final Location popularLocation = this.location;
        // priority ignores whatever it receives. Used as the error consumer below, it leaves
        // errors to the hooks the streams already carry.
        final io.reactivex.functions.Consumer priority = io.reactivex.internal.functions.Functions.emptyConsumer();
        final HomePresenter homePresenter = this.presenter;
        // TABS serves case 1 and the default; case 0 checks in with CHECKIN instead.
        ItemType itemType = ItemType.TABS;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(homePresenter, "this$0");
                final StorageHelper session = homePresenter.session;
                if (!session.isLoggedIn()) {
                    homePresenter.navigator.showOptionsDialog();
                } else {
                    final CheckIn checkIn = session.getCurrentCheckIn();
                    ItemType itemType2 = ItemType.CHECKIN;
                    // With a location: if already checked in there, the tap checks out; if checked
                    // in elsewhere, it checks out and then checks in here, and andThen skips the
                    // check-in if check-out fails, for instance on an open tab; if not checked in,
                    // it checks in here. Without a location, the tap toggles the current state.
                    if (popularLocation != null) {
                        if (checkIn != null) {
                            if (Intrinsics.areEqual(checkIn.getLocationId(), popularLocation.getId())) {
                                ViewUtils.subscribeCompletable(homePresenter.checkOut(checkIn));
                            } else {
                                ViewUtils.subscribeSingle(homePresenter.checkOut(checkIn).andThen(homePresenter.fetchOrderSource(itemType2, popularLocation)));
                            }
                        } else {
                            ViewUtils.subscribeSingle(homePresenter.fetchOrderSource(itemType2, popularLocation));
                        }
                    } else if (checkIn == null) {
                        ViewUtils.subscribeSingle(homePresenter.fetchOrderSource(itemType2, null));
                    } else {
                        ViewUtils.subscribeCompletable(homePresenter.checkOut(checkIn));
                    }
                }
                // This runs once the flow has only been started, and also after the logged-out
                // branch, so the event reflects the session straight after the click.
                if (session.hasCheckIn()) {
                    Analytics.logEvent("CTA_Check_Out_Click");
                    return;
                } else {
                    Analytics.logEvent("CTA_Check_In_Click");
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(homePresenter, "this$0");
                final StorageHelper session2 = homePresenter.session;
                if (!session2.isLoggedIn()) {
                    homePresenter.navigator.showOptionsDialog();
                } else if (!session2.preferences.contains("pepper_payment_method_object")) {
                    homePresenter.navigator.showConfirmDialog();
                } else {
                    final OrderV4 currentTab = session2.getCurrentTab();
                    // An open tab opens the bill screen when no location was given or the tab is
                    // at that location; a tab elsewhere shows the already-has-tab error.
                    if (currentTab != null) {
                        if (popularLocation == null || Intrinsics.areEqual(currentTab.getLocationId(), popularLocation.getId())) {
                            final String id = currentTab.getId();
                            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                            AppNavigator appNavigator = homePresenter.navigator;
                            BillMainActivity.Companion.start(appNavigator.activity, id);
                        } else {
                            homePresenter.navigator.showMessage(homePresenter.stringProvider.getString(R.string.error_user_has_tab));
                        }
                    } else {
                        final CheckIn checkIn2 = session2.getCurrentCheckIn();
                        // No tab yet. Without a check-in, the tap checks in for TABS. If checked
                        // in at the same venue or with no location given, the venue comes from the
                        // given location or is fetched by the check-in's id, and then goes to
                        // ResetPasswordCallback mode 4 with both. If checked in elsewhere, the tap
                        // checks out and then checks in here.
                        if (checkIn2 == null) {
                            final CheckInCallbacks checkInCallbacks = new CheckInCallbacks(homePresenter, 7);
                            homePresenter.fetchOrderSource(itemType, popularLocation).subscribe(new FunctionAdapter(checkInCallbacks, 23), priority);
                        } else if (popularLocation == null || Intrinsics.areEqual(checkIn2.getLocationId(), popularLocation.getId())) {
                            if (popularLocation != null) {
                                flatObservable = io.reactivex.Single.just(popularLocation);
                            } else {
                                flatObservable = homePresenter.apiRepository.fetchLocation(checkIn2.getLocationId(), LoadingManager.showProgressDialog(homePresenter.dialogs, Integer.valueOf(R.string.progress_fetching_location_details)));
                            }
                            final CheckInCallbacks checkInCallbacks2 = new CheckInCallbacks(homePresenter, 9);
                            flatObservable.subscribe(new FunctionAdapter(new ResetPasswordCallback(homePresenter, checkIn2, popularLocation, 4), 24), new FunctionAdapter(checkInCallbacks2, 25));
                        } else {
                            final CheckInCallbacks checkInCallbacks3 = new CheckInCallbacks(homePresenter, 10);
                            homePresenter.checkOut(checkIn2).andThen(homePresenter.fetchOrderSource(itemType, popularLocation)).subscribe(new FunctionAdapter(checkInCallbacks3, 26), priority);
                        }
                    }
                }
                // As in case 0, the analytics event reads the session after the flow starts and
                // also fires for logged-out users.
                if (session2.preferences.contains("current_tab")) {
                    Analytics.logEvent("CTA_Open_Tab_Click");
                    return;
                } else {
                    Analytics.logEvent("CTA_My_Tab_Click");
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(homePresenter, "this$0");
                // Mask 6 makes startPreOrder drop the list and focus action, keeping only this
                // location.
                HomePresenter.startPreOrder(homePresenter, popularLocation, null, null, 6);
                return;
            default:
                Intrinsics.checkNotNullParameter(homePresenter, "this$0");
                // Any other action value checks in for TABS, at this location if one was given,
                // with CheckInCallbacks mode 8 handling results.
                final CheckInCallbacks checkInCallbacks4 = new CheckInCallbacks(homePresenter, 8);
                homePresenter.fetchOrderSource(itemType, popularLocation).subscribe(new FunctionAdapter(checkInCallbacks4, 27), priority);
                return;
        }
    }
}
