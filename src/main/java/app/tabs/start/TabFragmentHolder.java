package app.tabs.start;

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;

/**
 * Keeps a fixed reference to one fragment, set once.
 */
public final class TabFragmentHolder {
    public final OpenOrJoinTabFragment fragment;

    /** The same fragment, under the name the join screen reads it by. */
    public final OpenOrJoinTabFragment tabFragment;

    public TabFragmentHolder(OpenOrJoinTabFragment fragment) {
        this.fragment = fragment;
        this.tabFragment = fragment;
    }
}
