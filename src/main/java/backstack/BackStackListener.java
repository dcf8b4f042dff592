package backstack;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.BaseFragment;
import navigation.NavigationManager;

/**
 * Back stack listener of the screens. Kind 1 belongs to a NavigationManager: after each push or
 * pop, the screen now in its container shows its title in the activity's toolbar.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final int kind;
    public final Object owner;

    public BackStackListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onBackStackChanged() {
        if (kind == 1) {
            NavigationManager manager = (NavigationManager) owner;
            Fragment top = manager.fragmentManager.findFragmentById(manager.containerId);
            if (top instanceof BaseFragment) {
                ((BaseFragment<?, ?, ?>) top).updateTitle();
            }
        }
    }
}
