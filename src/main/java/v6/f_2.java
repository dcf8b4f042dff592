package v6;

/**
 * The first commit's second name for view helpers (the split-by-item screen shows its paid list and
 * progress through it); each member hands on to {@link androidx.core.view.ViewKt}.
 */
public final class f_2 {
    private f_2() {
    }

    /** Subscribes to source: values go to onNext, an error to onError. */
    public static io.reactivex.disposables.Disposable f0(io.reactivex.Observable source, kotlin.jvm.functions.Function1 onNext,
            kotlin.jvm.functions.Function1 onError) {
        return utils.ViewUtils.subscribeSafelyWithError(source, onNext, onError);
    }

    /** Shows the view when flag is true, hides it (GONE) otherwise. */
    public static void Y(android.view.View view, boolean flag) {
        androidx.core.view.ViewKt.setVisible(view, flag);
    }
}
