package app.tabs.start;

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;

/**
 * Keeps a fixed reference to one fragment, set once.
 */
public final class TabFragmentHolder {
    public final OpenOrJoinTabFragment fragment;

    public TabFragmentHolder(OpenOrJoinTabFragment fragment) {
        this.fragment = fragment;
    }
}
