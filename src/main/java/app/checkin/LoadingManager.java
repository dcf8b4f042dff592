package app.checkin;

import android.content.Context;
import android.content.DialogInterface;

import app.binding.ProgressDialog;
import app.modules.ComponentStyler;

/**
 * Makes the progress dialogs of one screen, styled by the app theme. A dialog shows a message
 * while a request runs; the request's progress transformer shows it on subscription and dismisses
 * it when the request ends.
 */
public final class LoadingManager {
    public final Context context;
    public final ComponentStyler uiDecorator;

    public LoadingManager(Context context, ComponentStyler uiDecorator) {
        this.context = context;
        this.uiDecorator = uiDecorator;
    }

    /**
     * A progress dialog with the message and title texts (each may be null), not yet shown.
     */
    public final ProgressDialog create(Integer messageRes, Integer titleRes, boolean cancellable,
                                       DialogInterface.OnCancelListener onCancel) {
        ProgressDialog dialog = new ProgressDialog(context, uiDecorator, cancellable, onCancel);
        dialog.bodyText = messageRes != null ? context.getString(messageRes) : null;
        dialog.titleText = titleRes != null ? context.getString(titleRes) : null;
        return dialog;
    }

    /** A progress dialog with the message, not yet shown (the bill screen's loader). */
    public final ProgressDialog createLoadingDialog(int messageRes) {
        return create(messageRes, null, false, null);
    }

    /** As create, and shown at once. */
    public final ProgressDialog show(Integer messageRes, Integer titleRes, boolean cancellable,
                                     DialogInterface.OnCancelListener onCancel) {
        ProgressDialog dialog = create(messageRes, titleRes, cancellable, onCancel);
        dialog.show();
        return dialog;
    }

    /**
     * A shown progress dialog with the message. defaultsMask marks the arguments left at their
     * defaults (no title, not cancellable, no cancel listener).
     */
    public static ProgressDialog showProgress(LoadingManager manager, int messageRes, int defaultsMask) {
        return manager.show(messageRes, null, false, null);
    }

    /** A shown progress dialog with the message, or with none when messageRes is null. */
    public static ProgressDialog showProgressDialog(LoadingManager manager, Integer messageRes) {
        return manager.show(messageRes, null, false, null);
    }

    /** As showProgressDialog, under the name the activation screen calls before its request. */
    public static ProgressDialog showLoading(LoadingManager manager, Integer messageRes) {
        return showProgressDialog(manager, messageRes);
    }

    /** A progress dialog with the message, shown later by the request it stands for. */
    public static ProgressDialog createLoading(LoadingManager manager, Integer messageRes) {
        return manager.create(messageRes, null, false, null);
    }

    /** As createLoading; defaultsMask marks the arguments left at their defaults. */
    public static ProgressDialog createLoading(LoadingManager manager, Integer messageRes, int defaultsMask) {
        return manager.create(messageRes, null, false, null);
    }

    public static ProgressDialog createProgress(LoadingManager manager, int messageRes) {
        return manager.create(messageRes, null, false, null);
    }

    /** A progress dialog with the given message (a string resource), not yet shown. */
    public static ProgressDialog createProgressDialog(LoadingManager manager, Integer messageRes) {
        return manager.create(messageRes, null, false, null);
    }

    /** A progress dialog with the given message text, not yet shown. */
    public static ProgressDialog createProgressDialog(LoadingManager manager, String message) {
        ProgressDialog dialog = manager.create(null, null, false, null);
        dialog.bodyText = message;
        return dialog;
    }

    /** showProgress under the name the time slots and logout requests make their dialogs by. */
    public static ProgressDialog create(LoadingManager manager, int messageRes, int defaultsMask) {
        return showProgress(manager, messageRes, defaultsMask);
    }

    public static ProgressDialog progressLoader(LoadingManager manager, int messageRes, int defaultsMask) {
        return showProgress(manager, messageRes, defaultsMask);
    }
}
