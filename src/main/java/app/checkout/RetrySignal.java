/*
 * Runnable that, on each run, resolves the lazily held PublishSubject and emits one item into it,
 * which signals every current subscriber. The Lazy resolves the subject on first access; both
 * switch branches act alike.
 */
package app.checkout;

public final class RetrySignal implements Runnable {
    public final int kind;
    public final kotlin.Lazy retryTrigger$delegate;

    public RetrySignal(vk.m_2 lazy, int i) {
        this.kind = i;
        this.retryTrigger$delegate = lazy;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        kotlin.Lazy retryTrigger = this.retryTrigger$delegate;
        switch (kind) {
            case 0:
                ((io.reactivex.subjects.PublishSubject) retryTrigger.getValue()).onNext("");
                return;
            default:
                ((io.reactivex.subjects.PublishSubject) retryTrigger.getValue()).onNext("");
                return;
        }
    }
}
