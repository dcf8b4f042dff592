/*
 * An Observer of OrderV4 values that ignores every event apart from null and type checks, and
 * serves as a disposable handle to its upstream. onSubscribe stores the first upstream Disposable
 * in an AtomicReference, dispose disposes through that reference, and isDisposed compares it with
 * the DISPOSED marker.
 */
package fenrotec;

import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.Observer;
import text.TemplateBuilder;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;
import checks.RuntimeChecks;

public final class OrderObserver implements Observer, Disposable
{
    public final AtomicReference<Disposable> disposable;

    public OrderObserver() {
        super();
        this.disposable = new AtomicReference<Disposable>();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposable);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(final Throwable e) {
        RuntimeChecks.checkParameterNotNull(e, "e");
    }

    @Override
    public final void onNext(final Object o) {
        // Casting throws ClassCastException for a value that is not an OrderV4.
        RuntimeChecks.checkParameterNotNull((OrderV4) o, "t");
    }

    // Accepts only the first subscription; any later one is disposed and reported.
    @Override
    public final void onSubscribe(final Disposable disposable) {
        final AtomicReference<Disposable> disposable2 = this.disposable;
        int subscribed = 1;
        if (disposable == null)
            throw new NullPointerException("next is null");
        // Loops only while the reference is still null after a failed swap; any held value,
        // including DISPOSED, ends the loop.
        while (!disposable2.compareAndSet(null, disposable)) {
            if (disposable2.get() != null) {
                subscribed = 0;
                break;
            }
        }
        if (subscribed == 0) {
            disposable.dispose();
            // When this observer was already disposed, the late upstream is cancelled without
            // reporting an error.
            if (disposable2.get() != DisposableHelper.DISPOSED) {
                String name;
                RxJavaPlugins.onError(new ProtocolViolationException(TemplateBuilder.concat("It is not allowed to subscribe with a(n) ",
                        name = OrderObserver.class.getName(), " multiple times. Please create a fresh instance of ", name,
                        " and subscribe that to the target source instead.")));
            }
        }
    }
}
