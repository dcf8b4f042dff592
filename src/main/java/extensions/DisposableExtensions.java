package extensions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The {@code +=} of a composite: adds a subscription so it is disposed together with the others.
 */
public final class DisposableExtensions {
    private DisposableExtensions() {
    }

    public static void plusAssign(CompositeDisposable composite, Disposable disposable) {
        composite.add(disposable);
    }
}
