package preorder;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the menu categories screen while its filters panel is open closes the panel. The screen
 * enables this callback only while the panel is shown (PreorderMenuHandler mode 2).
 */
public final class FiltersBackCallback extends OnBackPressedCallback {
    public final PreOrderMenuCategoriesFragment fragment;

    public FiltersBackCallback(PreOrderMenuCategoriesFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.visibleSubject.onNext(Boolean.FALSE);
    }
}
