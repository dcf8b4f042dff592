package anchor;

import android.view.View;

import app.anchor.AnchorFragment;
import app.anchor.SecretDjPresenter;

/**
 * The answers to the anchor screen's plan dialogs (EventMapper): kind 0 confirms the price dialog
 * and kind 2 the paused-plan dialog, after which the screen loads its state again; kinds 1, 3 and
 * 4 (keep, not now, the notice's OK) leave it as it is.
 */
public final class AnchorDialogAction implements View.OnClickListener {
    public final AnchorFragment fragment;
    public final int kind;

    public AnchorDialogAction(AnchorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 2:
                ((SecretDjPresenter) fragment.getPresenter()).refresh();
                return;
            default:
                return;
        }
    }
}
