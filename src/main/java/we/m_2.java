package we;

import app.checkin.KeySelector;

/** Shared function values the app's streams use. */
public final class m_2 {
    /** Compares values by themselves: the value is its own key (as RxJava's identity function). */
    public static final KeySelector c = value -> value;

    /** The action that does nothing, as a flow's completion step. */
    public static final app.checkin.EnterFieldBottomSheetLauncher e = new app.checkin.EnterFieldBottomSheetLauncher();

    private m_2() {
    }
}
