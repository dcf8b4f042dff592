package x;

import java.util.Objects;

import app.bill2.SplittableOrderItem;
import com.dorvono.peppersdk.model.order.OrderUser;
import fenrotec.FenroTecByItemFragment;
import fenrotec.FenroTecPresenter;
import kotlin.jvm.functions.Function1;

/**
 * The first commit's name for the sort keys of list rows. Kind 15 is the split-by-item screen's
 * order of the rows still to pay: the user's own claims first, then unclaimed rows, then rows
 * claimed by someone else.
 */
public final class m1_2 implements Function1<Object, Integer> {
    private final int kind;
    private final FenroTecByItemFragment fragment;

    public m1_2(int kind, FenroTecByItemFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Integer invoke(Object row) {
        OrderUser claimedBy = ((SplittableOrderItem) row).claimedBy;
        if (claimedBy == null) {
            return 1;
        }
        String userId = ((FenroTecPresenter) fragment.getPresenter()).storageKey;
        return Objects.equals(claimedBy.getUserId(), userId) ? 0 : 2;
    }
}
