package app.checkin;

import androidx.appcompat.app.AppCompatActivity;
import app.paymentmethod.ScreenLambda;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Both Lazy fields are built in the constructor. The first receives this holder, and activity
 * is assigned before it.
 */
public final class LazyServiceHolder {

    public final Lazy firstService;
    public final Lazy secondService;
    public final AppCompatActivity activity;

    public LazyServiceHolder(AppCompatActivity activity) {
        super();

        this.activity = activity;
        this.firstService = LazyKt.lazy(new ScreenLambda(16, this));
        this.secondService = LazyKt.lazy(androidx.compose.ui.platform.g1_2.I);
    }
}
