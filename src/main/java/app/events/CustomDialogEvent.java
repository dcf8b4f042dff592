package app.events;

import app.base.BaseDialog;

/** Asks the current activity to show a dialog that was built elsewhere. */
public final class CustomDialogEvent {
    public final BaseDialog dialog;

    public CustomDialogEvent(BaseDialog dialog) {
        this.dialog = dialog;
    }
}
