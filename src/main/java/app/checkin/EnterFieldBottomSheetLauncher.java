package app.checkin;

import android.os.Bundle;

import app.binding.BarcodeDialogFragment;
import app.binding.EnterFieldBottomSheetDialog;
import callbacks.Callback;

/**
 * Opens the app's small dialogs from their arguments: the one-field editor sheet (order notes) and
 * the info dialog with a title and a description (offline check-in). An instance is also the
 * do-nothing completion action that streams are subscribed with.
 */
public final class EnterFieldBottomSheetLauncher implements io.reactivex.functions.Action {

    @Override
    public void run() {
    }

    /** Editor sheet: title, input hint, current text, confirm button text and the listener. */
    public static EnterFieldBottomSheetDialog newInstance(String title, String hint, String text, String buttonText, Callback listener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("hint", hint);
        args.putString("text", text);
        args.putString("buttonText", buttonText);
        EnterFieldBottomSheetDialog dialog = new EnterFieldBottomSheetDialog();
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    /** Info dialog with a title and a description. */
    public static BarcodeDialogFragment newInstance(String title, String description) {
        return createInfoDialog(title, description);
    }

    public static BarcodeDialogFragment createInfoDialog(String title, String description) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        BarcodeDialogFragment dialog = new BarcodeDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }
}
