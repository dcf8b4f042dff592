package actionitem;

import com.dorvono.peppersdk.model.common.PagedItemsListResponse;
import com.dorvono.peppersdk.model.events.Action;

import java.util.ArrayList;
import java.util.List;

import app.checkin.ResourceHelper;
import app.model.ActionItem;
import history.ActionTitlesKt;
import kotlin.jvm.functions.Function1;
import pages.PageResult;

/**
 * Steps of the action summary's paged source. Kind 0 turns one page of the API's response into the
 * page the list shows: a row for each action (its type's title, its description, tappable to its
 * details) and the next page's cursor (none on the last page).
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
        ResourceHelper resources = loader.actionsSummaryProvider.resources;
        List<ActionItem> rows = new ArrayList<>();
        for (Object item : response.getItems()) {
            Action action = (Action) item;
            String description = action.getDisplayMetadata() != null && action.getDisplayMetadata().getDescription() != null
                    ? action.getDisplayMetadata().getDescription() : action.getLabel();
            rows.add(new ActionItem(action, null, resources.getString(ActionTitlesKt.getTitleResId(action)), description, action.getId(), true));
        }
        return new PageResult(rows, pageInfo != null ? pageInfo.getNextCursor() : null);
    }
}
