/*
 * Single source that shows the locations dialog and completes through its callbacks: a chosen
 * location, a request to pick another, or a dismissal. The locations, item type and pick-another
 * flag travel in the fragment's arguments bundle, while the callbacks are set as fields on the
 * fragment. Disposing the subscription runs a DismissFragmentAction on the dialog.
 */
package app.checkin;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.callbacks.ViewActionLambda;
import app.callbacks2.DispatchingLambda;
import app.fragments.DismissFragmentAction;
import app.location.LocationsDialogFragment;
import navigation.AppNavigator;
import app.results.DialogResultAction;
import services.ItemType;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.List;

public final class LocationPickerDialogSource implements SingleOnSubscribe {

    public final CheckInController owner;
    public final ItemType itemType;
    public final List locations;
    public final boolean pickAnother;

    public LocationPickerDialogSource(CheckInController owner, ItemType itemType, List locations, boolean pickAnother) {
        super();
        this.owner = owner;
        this.itemType = itemType;
        this.locations = locations;
        this.pickAnother = pickAnother;
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        CheckInController owner = this.owner;
        ItemType itemType = this.itemType;
        List locations = this.locations;
        // The bundle's pickAnother flag is true exactly when check-in is disabled. The
        // constructor's pickAnother goes only to the pick-another and dismiss callbacks.
        boolean canPickAnother = !owner.configDataManager.isCheckInEnabled();
        // Type 16 receives the emitter and the same list, so a selection is answered through the
        // emitter.
        DispatchingLambda onLocationSelected = new DispatchingLambda(emitter, 16, locations);
        boolean pickAnother;
        ViewActionLambda onPickAnother = new ViewActionLambda(emitter, pickAnother = this.pickAnother, 3);
        AppNavigator navigationCallback = owner.navigationCallback;
        int mode = LocationsDialogFragment.MODE;
        Bundle bundle = new Bundle();
        // The cast needs a Serializable list; a list that is not Serializable throws
        // ClassCastException here, before the dialog is built.
        bundle.putSerializable("locations", (Serializable) locations);
        bundle.putSerializable("itemType", itemType);
        bundle.putBoolean("pickAnother", canPickAnother);
        LocationsDialogFragment dialog = new LocationsDialogFragment();
        dialog.setArguments(bundle);
        dialog.onLocationSelected = onLocationSelected;
        dialog.onPickAnother = onPickAnother;
        FragmentManager supportFragmentManager = navigationCallback.activity.getSupportFragmentManager();
        try {
            // show throws IllegalStateException once the fragment manager has saved its state. The
            // exception is passed to the emitter and nothing further is attached.
            dialog.show(supportFragmentManager, "dialog");
        } catch (IllegalStateException e) {
            emitter.onError(e);
            return;
        }
        // The dismiss action is created only after show succeeded, and it gets the caller's
        // pickAnother flag.
        final DialogResultAction dismissAction = new DialogResultAction(emitter, pickAnother, 2);
        // The SoftReference alone does not keep the action strongly reachable; the cancellable
        // below holds it while the subscription is live.
        dialog.dismissListener = new SoftReference<>(dismissAction);
        final DismissFragmentAction disposeCallback = new DismissFragmentAction(1, dialog);
        emitter.setCancellable(new Cancellable() {
            private final DialogResultAction heldDismissAction = dismissAction;

            @Override
            public void cancel() throws Exception {
                // Cancelling runs only the fragment dismissal; heldDismissAction is kept here only
                // as a reference.
                disposeCallback.cancel();
            }
        });
    }
}
