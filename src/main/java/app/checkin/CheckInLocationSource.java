/*
 * Single source that shows the location-access dialog, whose buttons or dismissal then answer the
 * Single. Each subscription builds a new dialog and a new awaiting-result flag, which the button
 * listeners and the dismiss callback share. When check-in is disabled in the tenant config, button
 * one emits directly to pick another location and button two asks for the location permission.
 */
package app.checkin;

import com.elnono.tenants.itsu.R;

import app.base.BaseActivity;
import app.basket.ui.DeferredAction;
import app.checkout3.DialogCancelListener;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import dialogs.DialogFactory;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CheckInLocationSource implements SingleOnSubscribe {

    public final boolean allowLocationAccess;
    public final CheckInController owner;

    public CheckInLocationSource(boolean allowLocationAccess, CheckInController owner) {
        super();
        this.allowLocationAccess = allowLocationAccess;
        this.owner = owner;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        CheckInController owner = this.owner;
        final AtomicBoolean awaitingResult = new AtomicBoolean(false);
        ResourceHelper resourceManager = owner.resourceManager;
        MessageDialogFragment dialog;
        // With allowLocationAccess false, the factory gets null title and message. With it true,
        // the no-permission title and message strings are passed in.
        if (!this.allowLocationAccess) {
            dialog = DialogFactory.createDialog(DialogType.LOCATION_ACCESS, null, null);
        } else {
            dialog = DialogFactory.createDialog(DialogType.LOCATION_ACCESS, resourceManager.getString(R.string.dialog_auto_check_in_no_perm_title),
                    resourceManager.getString(R.string.dialog_auto_check_in_no_perm_message));
        }

        // Default wiring: button one asks for the location permission. The block below replaces it
        // when check-in is disabled.
        dialog.buttonOneListener = new AwaitingResultClickListener(owner, awaitingResult, emitter, 0);
        if (!owner.configDataManager.isCheckInEnabled()) {
            dialog.buttonOneText = resourceManager.getString(R.string.button_select_another_location);
            // EmitOnClickListener takes only the emitter, so this button answers the Single
            // without asking for the permission.
            dialog.buttonOneListener = new EmitOnClickListener(emitter);
            dialog.buttonTwoText = resourceManager.getString(R.string.locations_no_lat_long_btn_title);
            dialog.buttonTwoListener = new AwaitingResultClickListener(owner, awaitingResult, emitter, 1);
        }

        // DeferredAction gets the same emitter and awaitingResult flag that the permission buttons
        // use.
        dialog.onDismissCallback = new DeferredAction(emitter, awaitingResult, 3, 1);
        BaseActivity activity = owner.navigationCallback.activity;
        activity.showDialogSafely(dialog);
        DialogCancelListener cancelListener = new DialogCancelListener(dialog, 5);
        // When the subscriber disposes, the DialogCancelListener built around this dialog runs.
        emitter.setCancellable(cancelListener);
    }
}
