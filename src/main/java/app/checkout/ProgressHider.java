/*
 * RxJava Action that pushes Boolean.FALSE into the subject it holds each time it runs, so whatever
 * observes that subject receives false. Both switch branches emit the same value, whatever kind
 * is.
 */
package app.checkout;

public final class ProgressHider implements io.reactivex.functions.Action {
    public final int kind;
    public final io.reactivex.subjects.Subject progressSubject;

    public ProgressHider(io.reactivex.subjects.Subject subject, int i) {
        this.kind = i;
        this.progressSubject = subject;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        io.reactivex.Observer subject = this.progressSubject;
        switch (kind) {
            case 0:
                subject.onNext(Boolean.FALSE);
                return;
            default:
                subject.onNext(Boolean.FALSE);
                return;
        }
    }
}
