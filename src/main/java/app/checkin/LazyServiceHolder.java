/*
 * Holds two lazily built services for one activity. Neither is created until its Lazy is first
 * read.
 */
package app.checkin;

import androidx.appcompat.app.AppCompatActivity;
import app.paymentmethod.ScreenLambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import lazy2.LazyValue;

public final class LazyServiceHolder {

    public final Lazy firstService;
    public final Lazy secondService;
    /** The autofill callback (secondService) under the name the sign-up manager reads it by. */
    public final Lazy eventListener;
    public final AppCompatActivity activity;

    public LazyServiceHolder(AppCompatActivity activity) {
        super();

        this.activity = activity;
        // The type-16 ScreenLambda receives this holder, and its result is computed on the first
        // read of firstService.
        this.firstService = LazyKt.lazy(new ScreenLambda(16, this));
        this.secondService = LazyKt.lazy(AutofillEventListener::new);
        // The same Lazy object, so eventListener and secondService give one shared
        // AutofillEventListener.
        this.eventListener = this.secondService;
    }
}
