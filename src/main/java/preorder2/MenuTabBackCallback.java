package preorder2;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the menu while the categories or filters tab is shown returns to the MAIN tab. The
 * screen enables this callback on every tab except MAIN (PreOrderMenuStateHandler variant 4).
 */
public final class MenuTabBackCallback extends OnBackPressedCallback {
    public final PreOrderMainFragment fragment;

    public MenuTabBackCallback(PreOrderMainFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.filterSubject.onNext(MenuTab.MAIN);
    }
}
