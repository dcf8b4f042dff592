/*
 * Logs a screen view when a detaching fragment uncovers another screen. With an activity owner
 * (type 0), a dialog's detach credits the topmost remaining fragment if it is a BaseFragment, or
 * the activity when no fragments remain. With a fragment owner, the owner's screen is logged once
 * its manager holds no fragments, and its title is refreshed.
 */
package app.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import java.util.Collection;
import java.util.List;

import app.checkin.Analytics;
import common.CommonUtils;
public final class DetachCallback extends FragmentManager.FragmentLifecycleCallbacks {
    // 0: the owner is a BaseActivity; any other type: the owner is a BaseFragment
    public final int type;
    public final Object owner;

    public DetachCallback(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment f) {
        int i = this.type;
        Object obj = this.owner;
        switch (i) {
            case 0:
                CommonUtils.checkNotNullParameter(fm, "fm");
                CommonUtils.checkNotNullParameter(f, "f");
                // In the activity case, only detachments of dialogs are acted on. All other
                // detachments are ignored.
                if (f instanceof DialogFragment) {
                    List fragments = fm.getFragments();
                    CommonUtils.checkNotNullExpressionValue(fragments, "getFragments(...)");
                    // A non-empty list whose top fragment is not a BaseFragment logs nothing at
                    // all.
                    if (!((Collection) fragments).isEmpty()) {
                        // The last entry counts as the top. With fragments [A, B], B is checked,
                        // and A is never consulted even if it is a BaseFragment.
                        Fragment topFragment = (Fragment) fragments.get(fragments.size() - 1);
                        if (topFragment instanceof BaseFragment) {
                            Analytics.logScreenView(((BaseFragment) topFragment).getScreenName());
                            return;
                        }
                        return;
                    }
                    Analytics.logScreenView(((BaseActivity) obj).getScreenName());
                    return;
                }
                return;
            default:
                CommonUtils.checkNotNullParameter(fm, "fm");
                CommonUtils.checkNotNullParameter(f, "f");
                if (fm.getFragments().isEmpty()) {
                    BaseFragment baseFragment = (BaseFragment) obj;
                    int defaultId = BaseFragment.DEFAULT_ID;
                    // The screen view is skipped once the owner has left its activity, but
                    // updateTitle below still runs.
                    if (baseFragment.getActivity() != null) {
                        Analytics.logScreenView(baseFragment.getScreenName());
                    }
                    baseFragment.updateTitle();
                    return;
                }
                return;
        }
    }
}
