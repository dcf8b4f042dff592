package app.ext;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;

/** View and stream helpers the anchor screen calls. */
public final class Extensions {
    private Extensions() {
    }

    /** Subscribes with the two callbacks, as ViewUtils.subscribeSafelyWithError does. */
    public static Disposable subscribeSafely(Observable source, Function1 onNext, Function1 onError) {
        return ViewUtils.subscribeSafelyWithError(source, onNext, onError);
    }

    /** Shows the view, or hides it taking no space. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
