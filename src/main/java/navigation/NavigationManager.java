package navigation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.base.BaseFragment;

import backstack.BackStackListener;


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
        fragmentManager.addOnBackStackChangedListener(listener);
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
            fragmentManager.popBackStack(
                    fragmentManager.getBackStackEntryAt(i).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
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
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment, fragment.getFragmentTag());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getFragmentTag());
        }

        // Committed allowing state loss, so this does not throw after the activity state is saved,
        // but the change can be lost.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows dialog fragment that was created already.
     *
     * @param dialog - dialog to show
     */
    public void showDialog(
            final DialogFragment dialog
    ) {
        dialog.show(fragmentManager, "dialog");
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

    /**
     * Shows the screen in the container, as addFragment does.
     */
    public void show(final BaseFragment fragment, final boolean addToBackStack) {
        addFragment(fragment, addToBackStack);
    }

    /** Shows the screen in the container on the back stack, so back returns to this one. */
    public void show(final BaseFragment fragment) {
        addFragment(fragment, true);
    }

    /** A bottom sheet or dialog screen shows over the current one, as showDialog does. */
    public void show(final DialogFragment dialog) {
        showDialog(dialog);
    }

    /**
     * Shows the screen in the container, as addFragment does; a plain fragment is tagged with its
     * class name.
     */
    public void navigateTo(final Fragment fragment, final boolean addToBackStack) {
        final String tag = fragment instanceof BaseFragment
                ? ((BaseFragment) fragment).getFragmentTag() : fragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Replaces the container content, as addFragment does.
     */
    public void replaceFragment(final BaseFragment fragment, final boolean addToBackStack) {
        addFragment(fragment, addToBackStack);
    }

    /** Shows the screen on the back stack or not, as navigateTo does (the history screen's name). */
    public void push(final Fragment fragment, final boolean addToBackStack) {
        navigateTo(fragment, addToBackStack);
    }

    /** Pushes the screen onto the back stack, as add does. */
    public void push(final Fragment fragment) {
        navigateTo(fragment, true);
    }

    /** Replaces the container content, as navigateTo does (the home actions' name). */
    public void replace(final Fragment fragment, final boolean addToBackStack) {
        navigateTo(fragment, addToBackStack);
    }

    /** Shows the screen on the back stack, so back returns to the screen that opened it. */
    public void add(final Fragment fragment) {
        navigateTo(fragment, true);
    }
}
