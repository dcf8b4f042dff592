package p8;

import app.pat.StartOrderInputDialog;

/** The first commit's name for a static helper of the start-order dialog. */
public final class p0_2 {
    private p0_2() {
    }

    /**
     * No bill was found for the number entered and the tenant asks for no table-number pattern:
     * the dialog shows why (the order-not-found message), and the user may try another number.
     */
    public static void O0(StartOrderInputDialog view, String message) {
        view.showError(message);
    }
}
