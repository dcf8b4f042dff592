package starttab;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;

/**
 * Back on the open-or-join-tab screen first closes the join screen opened over it; with none open,
 * it steps aside and back leaves the screen as usual.
 */
public final class OpenOrJoinTabBackCallback extends OnBackPressedCallback {
    public final OpenOrJoinTabFragment fragment;

    public OpenOrJoinTabBackCallback(OpenOrJoinTabFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            childFragmentManager.popBackStack();
            return;
        }
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
