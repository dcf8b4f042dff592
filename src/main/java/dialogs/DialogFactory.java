package dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;

import utils.ViewUtils;

/**
 * Builds the app's message dialogs and holds the small window helpers that go with them (the
 * keyboard, the status bar height).
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    /**
     * A dialog of the given type; a non-null title or text replaces the type's own.
     */
    public static MessageDialogFragment create(DialogType type, CharSequence title, CharSequence text) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("dialogType", type);
        arguments.putCharSequence("dialogTitle", title);
        arguments.putCharSequence("dialogText", text);
        dialog.setArguments(arguments);
        return dialog;
    }

    public static MessageDialogFragment newDialog(DialogType type, CharSequence title, CharSequence text) {
        return create(type, title, text);
    }

    public static MessageDialogFragment createDialog(DialogType type, CharSequence title, CharSequence text) {
        return create(type, title, text);
    }

    public static MessageDialogFragment newInstance(DialogType type, CharSequence title, CharSequence text) {
        return create(type, title, text);
    }

    /**
     * An error dialog with the message; the listener, when given, runs on its button.
     */
    public static void showMessage(String message, FragmentManager fragmentManager, View.OnClickListener onButton) {
        MessageDialogFragment dialog = create(DialogType.ERROR, null, message);
        if (onButton != null) {
            dialog.buttonOneListener = onButton;
        }
        show(dialog, fragmentManager);
    }

    public static void showDialog(String message, FragmentManager fragmentManager, View.OnClickListener onButton) {
        showMessage(message, fragmentManager, onButton);
    }

    /**
     * An error dialog with its own title.
     */
    public static void showAlert(String title, String message, FragmentManager fragmentManager) {
        show(create(DialogType.ERROR, title, message), fragmentManager);
    }

    public static void showDialog(String title, String message, FragmentManager fragmentManager) {
        showAlert(title, message, fragmentManager);
    }

    public static void showErrorDialog(String title, String message, FragmentManager fragmentManager) {
        showAlert(title, message, fragmentManager);
    }

    // A transaction after the state is saved throws; the dialog is then dropped.
    private static void show(MessageDialogFragment dialog, FragmentManager fragmentManager) {
        try {
            dialog.show(fragmentManager, "dialog");
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Dismisses the message dialogs left on the activity and its fragments.
     */
    public static void dismissPendingDialogs(Activity activity) {
        if (activity instanceof FragmentActivity) {
            dismissDialogs(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    private static void dismissDialogs(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof MessageDialogFragment) {
                ((MessageDialogFragment) fragment).dismissAllowingStateLoss();
            } else if (fragment.isAdded()) {
                dismissDialogs(fragment.getChildFragmentManager());
            }
        }
    }

    /** Readies the activity for an error dialog over a form: closes its soft keyboard. */
    public static void prepareActivity(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        ViewUtils.hideKeyboard(view);
    }

    /**
     * Up leaves the screen, so the keyboard it opened goes with it.
     */
    public static void navigateUp(Activity activity) {
        hideKeyboard(activity);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
