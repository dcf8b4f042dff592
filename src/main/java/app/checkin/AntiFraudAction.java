package app.checkin;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * A sign-in request with the lockout's bookkeeping ({@link PipelineTransformer} of the same mode):
 * mode 1 counts a rejected password, rethrows the failure, and clears the count on success.
 */
public final class AntiFraudAction implements SingleTransformer {
    private final PipelineTransformer transformer;

    public AntiFraudAction(BanManager owner, int mode) {
        this.transformer = new PipelineTransformer(owner, mode);
    }

    @Override
    public SingleSource apply(Single upstream) {
        return transformer.apply(upstream);
    }
}
