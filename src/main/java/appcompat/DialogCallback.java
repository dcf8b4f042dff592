package appcompat;

import android.view.View;

import settingssync.SignUpFragment;
import settingssync.SignUpViewModel;

/**
 * Button listeners of message dialogs, picked by kind. Kind 4: the sign-up error dialog was
 * confirmed, so the view model's registrationOk turns true again and a later failure raises the
 * dialog anew.
 */
public final class DialogCallback implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                ((SignUpViewModel) ((SignUpFragment) owner).getPresenter()).registrationOk.setValue(Boolean.TRUE);
                break;
            default:
                break;
        }
    }
}
