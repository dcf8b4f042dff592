package app.network.adapters;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Hands a value to a request function (an ApiFunction, say) as a Consumer: the request it makes
 * is sent and its answer is not waited for; a failure of it is dropped.
 */
public final class ConsumerAdapter implements Consumer<Object> {
    public final Function function;

    public ConsumerAdapter(Function function) {
        this.function = function;
    }

    @Override
    public void accept(Object value) throws Exception {
        Object request = function.apply(value);
        if (request instanceof Single) {
            ((Single<?>) request).ignoreElement().onErrorComplete().subscribe();
        }
    }
}
