/*
 * Shows a permission AlertDialog for each Completable subscription, built from a (title, message)
 * pair, and ties the dialog's buttons and listeners to the emitter.
 * PermissionRequestManager.callbackFired acts as a one-dialog gate: compareAndSet(false, true)
 * claims it, the close listeners clear it, and a subscription arriving while it is held fails at
 * once with PermissionRequestCanceledException. Kind 0 builds a non-cancelable OK/Cancel dialog;
 * any other kind builds a cancelable dialog with dismiss and cancel listeners. On success the
 * shown dialog is handed to DismissCancellable for disposal.
 */
package app.checkin;

import android.content.Context;

import app.view.ToggleDelegate;
import androidx.appcompat.app.AlertDialog;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.managers.PermissionsManager$PermissionRequestCanceledException;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class PermissionDialogSubscriber implements CompletableOnSubscribe {
    public final PermissionRequestManager owner;
    /**
     * Holds the title, then the message; both are cast to String, so other contents throw
     * ClassCastException on subscribe.
     */
    public final Pair dialogContent;
    public final int kind;

    public PermissionDialogSubscriber(PermissionRequestManager permissionRequestManager, Pair pair, int i) {
        this.kind = i;
        this.owner = permissionRequestManager;
        this.dialogContent = pair;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        AlertDialog dialog;
        switch (this.kind) {
            case 0:
                PermissionRequestManager permissionRequestManager = this.owner;
                Pair pair = this.dialogContent;
                String title = (String) pair.getFirst();
                String message = (String) pair.getSecond();
                // Separate cancellers for the two buttons, both wrapping this emitter: code 0 goes
                // to the OK button and code 1 to Cancel.
                PermissionRequestCanceller permissionRequestCanceller = new PermissionRequestCanceller(emitter, 0);
                PermissionRequestCanceller permissionRequestCanceller2 = new PermissionRequestCanceller(emitter, 1);
                if (permissionRequestManager.callbackFired.compareAndSet(false, true)) {
                    Context context = permissionRequestManager.context;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    // Because the dialog is non-cancelable, back presses and outside taps do
                    // nothing, which is why no cancel listener is set here.
                    builder.setCancelable(false);
                    String string = context.getString(R.string.button_ok);
                    DialogButtonListener dialogButtonListener = new DialogButtonListener(permissionRequestManager, permissionRequestCanceller, 0);
                    builder.setPositiveButton(string, dialogButtonListener);
                    builder.setNegativeButton(R.string.button_cancel, new DialogButtonListener(permissionRequestManager, permissionRequestCanceller2, 1));
                    // Reopens the gate on any dismissal, whichever path caused it.
                    builder.setOnDismissListener(dialogInterface -> permissionRequestManager.callbackFired.set(false));
                    dialog = builder.create();
                    dialog.show();
                } else {
                    dialog = null;
                }
                // No dialog could be shown because another one is already open.
                if (dialog == null) {
                    emitter.onError(new PermissionsManager$PermissionRequestCanceledException());
                    return;
                } else {
                    // Hands the shown dialog to DismissCancellable so that disposing the
                    // subscription acts on it.
                    emitter.setCancellable(new DismissCancellable(dialog, 1));
                    return;
                }
            default:
                PermissionRequestManager permissionRequestManager2 = this.owner;
                Pair pair2 = this.dialogContent;
                String title2 = (String) pair2.getFirst();
                String message2 = (String) pair2.getSecond();
                // One canceller with code 2 is shared by the dismiss and cancel listeners.
                PermissionRequestCanceller permissionRequestCanceller3 = new PermissionRequestCanceller(emitter, 2);
                if (permissionRequestManager2.callbackFired.compareAndSet(false, true)) {
                    // A fresh ToggleDelegate per dialog, starting false and shared by both
                    // listeners below. On Android a cancel is followed by a dismiss, so both
                    // listeners reach the same check.
                    ToggleDelegate toggleDelegate = new ToggleDelegate(false);
                    Context context2 = permissionRequestManager2.context;
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(context2, R.style.AppTheme_AlertDialog);
                    builder2.setTitle(title2);
                    builder2.setMessage(message2);
                    String string2 = context2.getString(R.string.permission_permanently_denied_btn);
                    // The buttons use DialogButtonClickListener with codes 0 and 1 rather than the
                    // emitter's canceller.
                    DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(0, permissionRequestManager2);
                    builder2.setPositiveButton(string2, dialogButtonClickListener);
                    builder2.setNegativeButton(R.string.button_cancel, new DialogButtonClickListener(1, permissionRequestManager2));
                    DismissListener dismissListener = new DismissListener(permissionRequestCanceller3, permissionRequestManager2, toggleDelegate);
                    builder2.setOnDismissListener(dismissListener);
                    CancelDialogListener cancelDialogListener = new CancelDialogListener(permissionRequestCanceller3, permissionRequestManager2, toggleDelegate);
                    builder2.setOnCancelListener(cancelDialogListener);
                    dialog = builder2.create();
                    dialog.show();
                } else {
                    dialog = null;
                }
                if (dialog == null) {
                    // Same outcome as kind 0 when the gate is already held.
                    emitter.onError(new PermissionsManager$PermissionRequestCanceledException());
                    return;
                } else {
                    emitter.setCancellable(new DismissCancellable(dialog, 0));
                    return;
                }
        }
    }
}
