/*
 * Handles taps tied to a location id, chosen by kind: book a table (0), book a room (1), open a
 * location (2), or open a location page from a resolved string (any other kind). Both booking
 * kinds log an analytics event and send signed-out users to sign-in. Otherwise they pick a
 * location filtered to the matching ItemType and route the result to LocationBookingCallback and
 * errors to PresenterAction on the same presenter.
 */
package app.factories;

import android.view.View;

import items.ItemType;
import app.checkin.Analytics;
import app.checkin.FunctionAdapter;
import app.checkin.ResourceHelper;

import navigation.AppNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class LocationClickListener implements View.OnClickListener {
    public final int kind;
    public final HomePresenter presenter;
    /**
     * Used as an id for kind 2, as text with placeholders for the default kind, and passed on to
     * the booking callback for kinds 0 and 1.
     */
    public final String locationId;

    public LocationClickListener(HomePresenter presenter, String locationId, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.locationId = locationId;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String locationId = this.locationId;
        HomePresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                // The event is logged before the sign-in check, so taps from signed-out users are
                // counted as well.
                Analytics.track("CTA_Book_Table_Click");
                if (presenter.session.isSignedIn()) {
                    io.reactivex.Observable locations = presenter.pickLocation(new ItemType[]{ItemType.BOOK_TABLE}, null, false);
                    // The table flow builds LocationBookingCallback kind 1 and PresenterAction
                    // kind 3. The room flow below uses kinds 0 and 2, the reverse of the
                    // listener's own numbering, so the pairs must not be swapped.
                    LocationBookingCallback onLocation = new LocationBookingCallback(presenter, locationId, 1);
                    FunctionAdapter locationConsumer = new FunctionAdapter(onLocation, 18);
                    PresenterAction onError = new PresenterAction(presenter, 3);
                    locations.subscribe(locationConsumer, new FunctionAdapter(onError, 19));
                } else {
                    presenter.navigator.showSignIn();
                }
                return;
            case 1:
                Analytics.track("CTA_Book_Room_Click");
                if (presenter.session.isSignedIn()) {
                    io.reactivex.Observable locations = presenter.pickLocation(new ItemType[]{ItemType.BOOK_ROOM}, null, false);
                    LocationBookingCallback onLocation = new LocationBookingCallback(presenter, locationId, 0);
                    FunctionAdapter locationConsumer = new FunctionAdapter(onLocation, 13);
                    PresenterAction onError = new PresenterAction(presenter, 2);
                    locations.subscribe(locationConsumer, new FunctionAdapter(onError, 14));
                } else {
                    presenter.navigator.showSignIn();
                }
                return;
            case 2:
                presenter.navigator.openLocation(locationId);
                return;
            default:
                {
                    // The provider's value is cast to PlaceholderResolver. A different type would
                    // throw ClassCastException here.
                    Object helper = presenter.resourceHelperProvider.get();
                    app.checkin.PlaceholderResolver resourceHelper = (app.checkin.PlaceholderResolver) helper;
                    kotlin.Lazy unused = app.checkin.PlaceholderResolver.placeholderPattern$delegate;
                    // Placeholders are resolved with a null second argument. A null result throws
                    // NullPointerException at the check below, before any navigation.
                    String resolved = resourceHelper.replacePlaceholders(locationId, null);
                    Intrinsics.checkNotNull(resolved);
                    AppNavigator.openLocationPage(presenter.navigator, resolved);
                    return;
                }
        }
    }
}
