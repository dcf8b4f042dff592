package p8;

import app.pat.StartOrderInputDialog;

/** The first commit's name for a static helper of the start-order dialog. */
public final class p0_2 {
    private p0_2() {
    }

    /**
     * The tenant asks for no table-number pattern: the given table number goes into the dialog's
     * field and the order starts with it (nothing starts while the number is blank).
     */
    public static void O0(StartOrderInputDialog view, String tableNumber) {
        view.binding().tableNumberEt.setText(tableNumber);
        view.startOrder();
    }
}
