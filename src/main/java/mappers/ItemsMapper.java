package mappers;

import com.dorvono.peppersdk.model.common.ItemsListResponse;

import io.reactivex.functions.Function;

/**
 * Maps a backend list answer to its items, for the streams that hand a list on: kind 28 the
 * pick-up time slots of the order-time picker, kind 29 the awards of the awards carousel. Both
 * kinds do the same.
 */
public final class ItemsMapper implements Function<Object, Object> {
    public final int kind;

    public ItemsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        return ((ItemsListResponse<?>) response).getItems();
    }
}
