package handlers;

import app.network.adapters.ConsumerAdapter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The first commit's name for {@link ConsumerAdapter}: hands a value to a request function (the
 * operation's cancel call) without waiting for its answer.
 */
public final class CallbackFunction implements Consumer<Object> {
    public final ConsumerAdapter adapter;

    public CallbackFunction(Function function) {
        this.adapter = new ConsumerAdapter(function);
    }

    @Override
    public void accept(Object value) throws Exception {
        adapter.accept(value);
    }
}
