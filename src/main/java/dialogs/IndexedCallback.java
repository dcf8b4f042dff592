package dialogs;

import app.award.AwardPresenter;
import app.fenrotec.FenroTecCustomFragment;
import app.fenrotec.FenroTecPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 21: the split amount's keyboard done action, which confirms the amount as the done button
 * does. Kind 28: the reward details' signed-in user, read from storage on first use.
 */
public final class IndexedCallback implements Function0 {
    public final int kind;
    public final Object owner;

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21:
                ((FenroTecPresenter) ((FenroTecCustomFragment) owner).getPresenter()).confirmAmount();
                return Unit.INSTANCE;
            default:
                return ((AwardPresenter) owner).storageHelper.getUser();
        }
    }
}
