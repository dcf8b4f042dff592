/*
 * Handles taps for several views of the menu-categories fragment, and the integer given at
 * construction picks the branch that onClick runs. Action 0 goes to the parent presenter through
 * the fragment's presenter, and action 3 goes to that presenter's navigator. Every other branch
 * writes a Boolean to the fragment's visibleSubject, the flag that the fragment's title and header
 * streams follow.
 */
package preorder;

import android.view.View;

import io.reactivex.subjects.BehaviorSubject;

import app.preorder2.PreOrderNavigator;
import app.preorder2.SectionFooterItem;
import common.Checks;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed for the life of the listener; bindViews passes 0 for the basket card and 1 for the dim
     * overlay.
     */
    public final int action;
    public final PreOrderMenuCategoriesFragment fragment;

    public ClickHandler(PreOrderMenuCategoriesFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        PreOrderMenuCategoriesFragment fragment = this.fragment;
        // The action selects which view of the fragment was clicked.
        switch (i) {
            // Reaches the parent through getPresenter(), so the presenter must already have been
            // injected in onAttach.
            case 0: {
                int screenId = PreOrderMenuCategoriesFragment.SCREEN_ID;
                Checks.checkNotNullParameter(fragment, "this$0");
                ((PreOrderMenuCategoriesPresenter) fragment.getPresenter()).parentPresenter.refresh();
                return;
            }
            case 1: {
                int screenId = PreOrderMenuCategoriesFragment.SCREEN_ID;
                Checks.checkNotNullParameter(fragment, "this$0");
                BehaviorSubject behaviorSubject = fragment.visibleSubject;
                // Emits only when the flag is currently TRUE, so tapping the overlay while it is
                // already closed sends no extra FALSE to subscribers that lack a distinct filter.
                if (Checks.areEqual(behaviorSubject.getValue(), Boolean.TRUE)) {
                    behaviorSubject.onNext(Boolean.FALSE);
                }
                return;
            }
            case 2: {
                int screenId = PreOrderMenuCategoriesFragment.SCREEN_ID;
                Checks.checkNotNullParameter(fragment, "this$0");
                // Unconditional, so a second tap emits TRUE again, and subscribers without
                // distinctUntilChanged see it twice.
                fragment.visibleSubject.onNext(Boolean.TRUE);
                return;
            }
            case 3: {
                int screenId = PreOrderMenuCategoriesFragment.SCREEN_ID;
                Checks.checkNotNullParameter(fragment, "this$0");
                // The parent is cast to the navigator type, which throws ClassCastException if the
                // injected parent is not one.
                PreOrderNavigator navigator = (PreOrderNavigator) ((PreOrderMenuCategoriesPresenter) fragment.getPresenter()).parentPreOrderPresenter;
                PreOrderNavigator.pushScreen(navigator, SectionFooterItem.INSTANCE);
                return;
            }
            // Any action outside 0 to 3 clears the flag without checking its current value.
            default: {
                int screenId = PreOrderMenuCategoriesFragment.SCREEN_ID;
                Checks.checkNotNullParameter(fragment, "this$0");
                fragment.visibleSubject.onNext(Boolean.FALSE);
                return;
            }
        }
    }
}
