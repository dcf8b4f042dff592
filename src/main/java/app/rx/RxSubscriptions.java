package app.rx;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;

/** Subscribing Kotlin functions to Rx streams. */
public final class RxSubscriptions {

    private RxSubscriptions() {
    }

    /** Every value goes to onNext and a failure to onError. */
    public static Disposable subscribe(Observable source, Function1 onNext, Function1 onError) {
        return source.subscribe(onNext::invoke, onError::invoke);
    }
}
