package navigation;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BaseMvpFragment;

import backstack.BackStackListener;

import java.util.ArrayList;

/**
 * Responsible for handling {@link BaseActivity}'s managed {@link FragmentManager}, it subscribes
 * to fragment's add/pop operations and runs required actions.
 */
public final class NavigationManager {

    public final BaseActivity activity;
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final BaseActivity host;

    /**
     * Wires this manager to the activity's own FragmentManager and content container, and
     * registers a back stack listener before any navigation happens.
     */
    public NavigationManager(BaseActivity activity) {
        this.activity = activity;
        fragmentManager = activity.getSupportFragmentManager();
        containerId = activity.getLayoutId();
        host = activity;

        // Subscribes to back stack changes
        BackStackListener listener = new BackStackListener(1, this);
        // The listener list is created lazily, so it can still be null on a fresh FragmentManager.
        if (fragmentManager.mBackStackChangeListeners == null) {
            fragmentManager.mBackStackChangeListeners = new ArrayList<>();
        }
        fragmentManager.mBackStackChangeListeners.add(listener);
    }

    /**
     * Replaces current container content with provided fragment.
     *
     * @param fragment - fragment to replace with
     */
    public void resetTo(
            final BaseFragment fragment
    ) {
        // The count is read once, before the loop starts, so it is not re-evaluated as entries are
        // handled.
        final int BACK_STACK_COUNT = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < BACK_STACK_COUNT; i++) {
            fragmentManager.R(
                    fragmentManager.mBackStack.get(i).mIndex,
                    false);
        }
        // Added without a back stack entry, so back does not return to the cleared content.
        addFragment(fragment, false);
    }

    /**
     * Replaces current fragment with provided fragment.
     *
     * @param fragment         - fragment to replace with
     * @param addToBackStack - pass to push current fragment into back stack
     */
    public void addFragment(
            final BaseFragment fragment,
            final boolean addToBackStack
    ) {
        // The back stack entry gets the same name as the fragment tag, so a tag can be used to
        // find either one.
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.replace(containerId, fragment, fragment.getFragmentTag());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getFragmentTag());
        }

        // Committed allowing state loss, so this does not throw after the activity state is saved,
        // but the change can be lost.
        transaction.commitInternal(true);
    }

    /**
     * Shows dialog fragment that was created already.
     *
     * @param dialog - dialog to show
     */
    public void showDialog(
            final BaseMvpFragment dialog
    ) {
        dialog.show(fragmentManager, dialog.getDialogTag());
    }

    /**
     * Clears all fragments in back stack and replaces current content with provided fragment.
     *
     * @param fragment - fragment to replace with
     */
    public void popAllAndAdd(final BaseFragment fragment) {
        while (fragmentManager.popBackStackImmediate()) ;
        // The new fragment replaces the root content through a back stack entry, so back undoes
        // this replace.
        addFragment(fragment, true);
    }
}
