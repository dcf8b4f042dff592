/*
 * Adds BanManager hooks to a Single, and mode picks which ones. Mode 0 and any mode other than 0
 * or 1 add only a success side effect, each through a different handler. Mode 1 builds a
 * three-step chain. First an error side effect runs. Then the error is replaced by a Single that a
 * second handler builds from it. Last, a success side effect runs.
 */
package app.checkin;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import app.pat.RxLambdaAdapter;
import app.pepper.support.RxFunctionAdapter;

public final class PipelineTransformer implements SingleTransformer {

    public final int mode;
    public final BanManager owner;

    public PipelineTransformer(BanManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final SingleSource apply(Single upstream) {
        int mode = this.mode;
        BanManager owner = this.owner;
        switch (mode) {
            case 0: {
                final LoginFailureHandler loginFailureHandler = new LoginFailureHandler(owner, 4);
                final RxLambdaAdapter function = new RxLambdaAdapter(loginFailureHandler, 20);
                return upstream.doOnSuccess(function);
            }
            case 1: {
                final LoginFailureHandler loginFailureHandler = new LoginFailureHandler(owner, 0);
                final RxLambdaAdapter first = new RxLambdaAdapter(loginFailureHandler, 18);
                // doOnError comes before onErrorResumeNext, so the first handler sees the original
                // error before it is replaced.
                final Single firstStage = upstream.doOnError(first);
                final LoginFailureHandler loginFailureHandler2 = new LoginFailureHandler(owner, 1);
                final RxFunctionAdapter function1 = new RxFunctionAdapter(loginFailureHandler2, 12);
                final Single secondStage = firstStage.onErrorResumeNext((io.reactivex.functions.Function) function1);
                final LoginFailureHandler loginFailureHandler3 = new LoginFailureHandler(owner, 2);
                final RxLambdaAdapter last = new RxLambdaAdapter(loginFailureHandler3, 19);
                // Because it sits after the resume, this hook also sees success values that come
                // from the fallback Single.
                return secondStage.doOnSuccess(last);
            }
            default: {
                final LoginFailureHandler loginFailureHandler = new LoginFailureHandler(owner, 3);
                final RxLambdaAdapter function = new RxLambdaAdapter(loginFailureHandler, 21);
                return upstream.doOnSuccess(function);
            }
        }
    }
}
