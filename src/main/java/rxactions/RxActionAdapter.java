package rxactions;

import app.checkin.Analytics;
import io.reactivex.functions.Action;

/**
 * Completion steps of the password reset requests, by id: 21 records that the reset code was
 * sent; 22 (the subscriber's completion) has nothing left to do, the code step already shows.
 */
public final class RxActionAdapter implements Action {
    public final int id;

    public RxActionAdapter(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        if (id == 21) {
            Analytics.INSTANCE.logEvent("Password_Reset_Code_Sent");
        }
    }
}
