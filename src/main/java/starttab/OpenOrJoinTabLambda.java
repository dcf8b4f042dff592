package starttab;

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;

import app.tabs.start.StartTabViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The open-or-join-tab screen's small jobs. Kind 0: the screen's tag, its class's name (read
 * before the screen is attached, so without its resources). Kind 1: the retry of a failed opening,
 * which opens the tab again.
 */
public final class OpenOrJoinTabLambda implements Function0<Object> {
    public final OpenOrJoinTabFragment fragment;
    public final int kind;

    public OpenOrJoinTabLambda(OpenOrJoinTabFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return OpenOrJoinTabFragment.class.getSimpleName();
        }
        ((StartTabViewModel) fragment.getPresenter()).openTab();
        return Unit.INSTANCE;
    }
}
