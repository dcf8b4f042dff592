package starttab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;

import app.join.JoinFragment;
import app.tabs.start.TabFragmentHolder;

/**
 * Watches the open-or-join-tab screen's child fragments: a join screen that attaches, also one the
 * system recreated, gets this screen as its join helper, so its PIN reaches the screen's presenter.
 */
public final class ChildFragmentListener implements FragmentOnAttachListener {
    public final int kind;
    public final OpenOrJoinTabFragment fragment;

    public ChildFragmentListener(int kind, OpenOrJoinTabFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment child) {
        if (child instanceof JoinFragment) {
            ((JoinFragment) child).joinHelper = new TabFragmentHolder(fragment);
        }
    }
}
