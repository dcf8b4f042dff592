package app.paymentmethod;

import androidx.fragment.app.DialogFragment;

import app.base.BaseFragment;

/** Shows dialogs over a screen; controller is the messenger that shows them. */
public final class ScreenMessenger {
    public final ScreenMessenger controller = this;
    private final BaseFragment screen;

    public ScreenMessenger(BaseFragment screen) {
        this.screen = screen;
    }

    /** Shows the dialog over the screen. */
    public void show(DialogFragment dialog) {
        screen.showDialog(dialog);
    }
}
