package app.checkout;

public final class ProgressHider implements io.reactivex.functions.a_2 {
    public final int kind;
    public final io.reactivex.subjects.k_2 progressSubject;

    public ProgressHider(io.reactivex.subjects.k_2 subject, int i) {
        this.kind = i;
        this.progressSubject = subject;
    }

    /**
     * Every kind emits false to the progress subject, so kind does not change behaviour.
     */
    @Override
    public final void run_2() {
        int kind = this.kind;
        io.reactivex.r_2 subject = this.progressSubject;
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
