package transformers;

import app.requests.RequestTransformer;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function6;

/**
 * The pre-order use case's adapters chosen by kind: 0 and 1 tag an order request with its name
 * and its nonce ({@link RequestTransformer}); 9 signals, once the menu is preloaded, that the use
 * case's loading is done; 10 builds the order request from six latest values with a Kotlin
 * function.
 */
public final class IndexedAdapter implements SingleTransformer<Object, Object>, Action, Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object value;

    public IndexedAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public SingleSource<Object> apply(Single<Object> upstream) {
        return new RequestTransformer(kind, value).apply(upstream);
    }

    @Override
    public void run() {
        Object loadingSignal = ((PreOrderUseCase) value).loadingSignal;
        ((CompletableObserver) loadingSignal).onComplete();
    }

    @Override
    public Object apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return ((kotlin.jvm.functions.Function6) value).invoke(first, second, third, fourth, fifth, sixth);
    }
}
