package app.checkout;

import app.callbacks.ConsumerLambda;
import app.lambdas.RxLambdas;
import app.factories.Function1Consumer;

import io.reactivex.b0_2;
import io.reactivex.c0_2;

/**
 * Wraps a single-style source (c) and a completable source (d) in the same error-handling chain.
 * The retryEnabled flag is passed through to the retry step.
 */
public final class RetryingTransformer implements io.reactivex.f_2, c0_2 {
    public final ErrorHandler owner;
    public final boolean retryEnabled;

    public RetryingTransformer(ErrorHandler errorHandler, boolean retryEnabled) {
        this.owner = errorHandler;
        this.retryEnabled = retryEnabled;
    }

    @Override
    public b0_2 c(io.reactivex.x_2 upstream) {
        ErrorHandler owner = this.owner;
        MultiFunction singleErrorMapper = MultiFunction.SINGLE_ERROR_MAPPER;
        Function1Consumer errorMapping = new Function1Consumer(singleErrorMapper, 12);
        io.reactivex.internal.operators.single.h_2 mapped = new io.reactivex.internal.operators.single.h_2(upstream, errorMapping, 2);
        RxLambdas filter = new RxLambdas(26);
        io.reactivex.internal.operators.maybe.i_2 filtered = new io.reactivex.internal.operators.maybe.i_2(mapped, 5, filter);
        boolean retryEnabled = this.retryEnabled;
        RetryStepLambda retryStep = new RetryStepLambda(owner, retryEnabled, 1);
        ConsumerLambda retryCallback = new ConsumerLambda(retryStep, 24);
        io.reactivex.internal.operators.single.m_2 withCallback = new io.reactivex.internal.operators.single.m_2(filtered, retryCallback, 2);
        ErrorStepLambda errorStep = new ErrorStepLambda(owner, 1);
        Function1Consumer errorStepMapping = new Function1Consumer(errorStep, 13);
        io.reactivex.internal.operators.single.h_2 handled = new io.reactivex.internal.operators.single.h_2(withCallback, errorStepMapping, 1);
        RxLambdas repeatFilter = new RxLambdas(27);
        io.reactivex.g_2 flowable;
        // When the handled stage is already a flowable.w_2, its stored source and value are reused
        // directly rather than wrapped again.
        if ((Object) handled instanceof io.reactivex.internal.operators.flowable.w_2) {
            io.reactivex.internal.operators.flowable.w_2 fused = (io.reactivex.internal.operators.flowable.w_2) (Object) handled;
            Object fusedValue = fused.d;
            io.reactivex.g_2 fusedSource = fused.c;
            flowable = new io.reactivex.internal.operators.flowable.u_2(fusedSource, fusedValue);
        } else {
            flowable = new io.reactivex.internal.operators.completable.w_2(3, handled);
        }
        io.reactivex.internal.operators.flowable.r_2 repeated = new io.reactivex.internal.operators.flowable.r_2(flowable, repeatFilter);
        return new io.reactivex.internal.operators.flowable.w_2(repeated);
    }

    @Override
    public io.reactivex.e_2 d(io.reactivex.a_2 upstream) {
        // This is the completable counterpart of c. It uses COMPLETABLE_ERROR_MAPPER and the
        // kind-0 retry and error steps instead of kind 1.
        ErrorHandler owner = this.owner;
        MultiFunction completableErrorMapper = MultiFunction.COMPLETABLE_ERROR_MAPPER;
        io.reactivex.internal.operators.completable.r_2 mapped = upstream.g(new Function1Consumer(completableErrorMapper, 10));
        RxLambdas filter = new RxLambdas(25);
        io.reactivex.internal.operators.completable.c_2 filtered = new io.reactivex.internal.operators.completable.c_2(mapped, 1,
                filter);
        boolean retryEnabled = this.retryEnabled;
        RetryStepLambda retryStep = new RetryStepLambda(owner, retryEnabled, 0);
        ConsumerLambda retryCallback = new ConsumerLambda(retryStep, 23);
        io.reactivex.a_2 withCallback = new io.reactivex.internal.operators.completable.c_2(filtered, 3, retryCallback);
        ErrorStepLambda errorStep = new ErrorStepLambda(owner, 0);
        io.reactivex.internal.operators.completable.r_2 handled = withCallback.f(new Function1Consumer(errorStep, 11));
        RxLambdas repeatFilter = new RxLambdas(27);
        io.reactivex.g_2 flowable;
        // This fused shortcut mirrors c.
        if ((Object) handled instanceof io.reactivex.internal.operators.flowable.w_2) {
            io.reactivex.internal.operators.flowable.w_2 fused = (io.reactivex.internal.operators.flowable.w_2) (Object) handled;
            Object fusedValue = fused.d;
            io.reactivex.g_2 fusedSource = fused.c;
            flowable = new io.reactivex.internal.operators.flowable.u_2(fusedSource, fusedValue);
        } else {
            flowable = new io.reactivex.internal.operators.completable.w_2(0, handled);
        }
        io.reactivex.internal.operators.flowable.r_2 repeated = new io.reactivex.internal.operators.flowable.r_2(flowable, repeatFilter);
        return new io.reactivex.internal.operators.completable.g_2(4, repeated);
    }
}
