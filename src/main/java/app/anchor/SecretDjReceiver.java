/*
 * Reacts to broadcasts for the anchor screen, with the kind handled fixed by the index given at
 * construction. Index 0 checks in at the presenter's current location, 1 refreshes the presenter,
 * and any other value saves a screen name and password hash from the intent into the user's
 * details. All work goes through the fragment's presenter, which must be a SecretDjPresenter2 for
 * the check-in and user-update branches, and each Rx subscription is added to that presenter's
 * disposables.
 */
package app.anchor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.users.Extended;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.debug.localization.FunctionConsumer;
import app.places.FunctionAdapter;
import io.reactivex.internal.functions.Functions;
import util.Checks;

public final class SecretDjReceiver extends BroadcastReceiver {
    
    // Selects which broadcast this receiver handles.
    public final int action;
    public final AnchorFragment fragment;

    public SecretDjReceiver(final AnchorFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final int mode = action;
        switch (mode) {
            case 0: {
                Checks.checkParameter(context, "context");
                Checks.checkParameter(intent, "intent");
                SecretDjPresenter presenter = (SecretDjPresenter) fragment.getPresenter();
                // The location's id is what the check-in call takes; no location leaves it null.
                Location location = ((SecretDjPresenter2) (SecretDjPresenter) fragment.getPresenter()).location;
                String address;
                if (location != null) {
                    address = location.getId();
                } else {
                    address = null;
                }
                CheckInResponder responder = new CheckInResponder(fragment);
                SecretDjPresenter2 realPresenter = (SecretDjPresenter2)presenter;
                // With no location there is nothing to check in to, so a failure response with the
                // no-locations message is broadcast at once.
                if (address != null) {
                    Single single = realPresenter.sdk.checkIn(address, null);
                    // The check-in result is chained into a LocationHandler step before either
                    // handler sees it; success and error each go to a CheckInHandler on the same
                    // responder, told apart by index 0 or 1.
                    Single mapped = single.flatMap(
                        new FunctionAdapter(new LocationHandler(realPresenter, 7), 22));
                    final Disposable disposable = mapped
                        .subscribe(
                            new FunctionConsumer(new CheckInHandler(responder, 0), 12),
                            new FunctionConsumer(new CheckInHandler(responder, 1), 13));
                    Checks.checkValue(disposable, "subscribe(...)");
                    realPresenter.disposables.b(disposable);
                } else  {
                    responder.sendCheckInResponse(realPresenter.resourceManager.getString(R.string.error_no_locations));
                }
                break;
            }
            case 1: {
                Checks.checkParameter(context, "context");
                Checks.checkParameter(intent, "intent");
                ((SecretDjPresenter) fragment.getPresenter()).refresh();
                break;
            } 
            default: {
                Checks.checkParameter(context, "context");
                Checks.checkParameter(intent, "intent");
                String name = intent.getStringExtra("EXTRA_SCREEN_NAME");
                // Both extras must be present; if either is missing, the broadcast is ignored and
                // no request is sent.
                if (name != null) {
                    String password = intent.getStringExtra("EXTRA_PASSWORD_HASH");
                    if (password != null) {
                        SecretDjPresenter2 presenter2 = (SecretDjPresenter2) (SecretDjPresenter) fragment.getPresenter();
                        UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
                        Extended ext = new Extended();
                        ext.secretDJScreenname = name;
                        ext.secretDJPassword = password;
                        request.setExtended(ext);
                        Single single = presenter2.sdk.updateUserDetails(request, null);
                        final Consumer nothingDoer = Functions.emptyConsumer();
                        // Fire-and-forget: the response and any error are discarded by the empty
                        // consumers.
                        Disposable observer = single.subscribe(nothingDoer, nothingDoer);
                        Checks.checkValue(observer, "subscribe(...)");
                        presenter2.disposables.b(observer);
                    }
                }
                break;
            }
        }
    }


}
