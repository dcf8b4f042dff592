package mapper;

import app.network.adapters.ConsumerAdapter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The first commit's name for handing an operation key to a request function as a Consumer (as
 * {@link ConsumerAdapter} does: the request is sent, its answer not waited for).
 */
public final class ResponseMapper implements Consumer<Object> {
    private final ConsumerAdapter adapter;

    public ResponseMapper(Function function) {
        this.adapter = new ConsumerAdapter(function);
    }

    @Override
    public void accept(Object value) throws Exception {
        adapter.accept(value);
    }
}
