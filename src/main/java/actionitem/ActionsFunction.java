package actionitem;

import com.dorvono.peppersdk.model.common.PagedItemsListResponse;
import kotlin.jvm.functions.Function1;
import pages.PageResult;

/**
 * Steps of the action summary's paged source. Kind 0 turns one page of the API's response into the
 * page the list shows: its actions and the next page's cursor (none on the last page).
 */
public final class ActionsFunction implements Function1<Object, Object> {
    public final int kind;
    public final ActionsSummaryLoader loader;

    public ActionsFunction(int kind, ActionsSummaryLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object value) {
        PagedItemsListResponse response = (PagedItemsListResponse) value;
        PagedItemsListResponse.PageInfo pageInfo = response.getPageInfo();
        return new PageResult(response.getItems(), pageInfo != null ? pageInfo.getNextCursor() : null);
    }
}
