/*
 * Click listener that calls openAppStore on its UpdateDialogFragment, whatever mode it holds.
 */
package app.binding;

import android.view.View;
import common.Checks;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;

    public ButtonClickListener(UpdateDialogFragment updateDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = updateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateDialogFragment this$0 = this.fragment;
        // Mode 0 and every other value take the same path, so the mode passed in by
        // DialogShowListener does not change the outcome. The parameter check throws if the
        // fragment is null.
        switch (this.mode) {
            case 0: {
                int defaultMode = UpdateDialogFragment.DEFAULT_MODE;
                Checks.checkParameter(this$0, "this$0");
                this$0.openAppStore();
                break;
            }
            default: {
                int defaultMode = UpdateDialogFragment.DEFAULT_MODE;
                Checks.checkParameter(this$0, "this$0");
                this$0.openAppStore();
                break;
            }
        }
    }

    public final UpdateDialogFragment fragment;
}
