package transformers;

import app.binding.ProgressDialog;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.subjects.BehaviorSubject;

import org.reactivestreams.Publisher;

/**
 * Shows progress while a stream runs, from its subscription until it ends or is disposed. The
 * target is either a progress dialog (kinds 0 to 3), shown and then dismissed, or a
 * BehaviorSubject of Integer (kind 4) that counts the loads running at once: it goes up by one when
 * a stream starts and down by one when it ends, so a screen shows its loading state while the
 * count is above zero.
 */
public final class ProgressTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T>,
        CompletableTransformer, MaybeTransformer<T, T>, FlowableTransformer<T, T> {
    public final int kind;
    public final Object target;

    public ProgressTransformer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void start() {
        if (target instanceof ProgressDialog) {
            ProgressDialog dialog = (ProgressDialog) target;
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            step(1);
        }
    }

    private void stop() {
        if (target instanceof ProgressDialog) {
            ((ProgressDialog) target).dismiss();
        } else {
            step(-1);
        }
    }

    @SuppressWarnings("unchecked")
    private void step(int delta) {
        BehaviorSubject<Integer> counter = (BehaviorSubject<Integer>) target;
        synchronized (counter) {
            Integer running = counter.getValue();
            counter.onNext(Math.max(0, (running == null ? 0 : running) + delta));
        }
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.doOnSubscribe(d -> start()).doFinally(this::stop);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.doOnSubscribe(d -> start()).doFinally(this::stop);
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream.doOnSubscribe(d -> start()).doFinally(this::stop);
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream.doOnSubscribe(d -> start()).doFinally(this::stop);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.doOnSubscribe(s -> start()).doFinally(this::stop);
    }
}
